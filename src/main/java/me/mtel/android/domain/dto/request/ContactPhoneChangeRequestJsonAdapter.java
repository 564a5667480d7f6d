/*
 * Maps ContactPhoneChangeRequest to and from a JSON object with customerId and phoneNumber.
 * fromJson insists that customerId is present and non-null. phoneNumber may be null or missing, in
 * which case it stays null. Each key has its own String adapter, and toJson uses the same one for
 * that key. Unknown keys are skipped.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import util.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import checks.Intrinsics;

/** ContactPhoneChangeRequest JSON adapter */
public final class ContactPhoneChangeRequestJsonAdapter extends JsonAdapter {
  public final I1_2 options;
  public final JsonAdapter stringAdapter;
  /**
   * Second String adapter, requested under the phoneNumber name and used only for that key in both
   * directions.
   */
  public final JsonAdapter stringAdapter0;

  public ContactPhoneChangeRequestJsonAdapter(JsonBuilder moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    
    this.options = I1_2.l("customerId", "phoneNumber");
    this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "customerId");
    this.stringAdapter0 = moshi.adapter(String.class, NoAnnotations.INSTANCE, "phoneNumber");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String customerId = null;
    String phoneNumber = null;
    reader.beginObject();

    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        customerId = (String)this.stringAdapter.fromJson(reader);
        // An explicit null customerId fails at once, with the JSON path taken from the reader.
        if (customerId == null) {
          throw JsonUtil.unexpectedNull("customerId", "customerId", reader);
        }
        break;
      case 1:
        // No null check, so a JSON null and a missing key both leave phoneNumber null.
        phoneNumber = (String)this.stringAdapter0.fromJson(reader);
        break;
      default:
      }
    }

    reader.endObject();
    // customerId is the only key required at the end; a request with no phoneNumber key is still
    // built.
    if (customerId == null) {
      throw JsonUtil.missingProperty("customerId", "customerId", reader);
    } else {
      return new ContactPhoneChangeRequest(customerId, phoneNumber);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    ContactPhoneChangeRequest request = (ContactPhoneChangeRequest)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is refused here; only a non-null request is written.
    if (request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("customerId");
      this.stringAdapter.toJson(writer, request.customerId);
      writer.name("phoneNumber");
      this.stringAdapter0.toJson(writer, request.phoneNumber);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return AdapterNames.build("GeneratedJsonAdapter(ContactPhoneChangeRequest)", 47);
  }
}
