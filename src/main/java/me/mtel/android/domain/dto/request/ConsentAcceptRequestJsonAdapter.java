/*
 * Reads and writes ConsentAcceptRequest as a JSON object with the two string keys
 * consentTemplateId and consentTemplateVersion. fromJson walks the object and picks a case by each
 * key's index in the options list. It skips unknown keys and throws if either key is null or
 * absent, then builds the request. toJson writes both keys in a fixed order through one shared
 * String adapter.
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

/** ConsentAcceptRequest JSON adapter */
public final class ConsentAcceptRequestJsonAdapter extends JsonAdapter {
  public final I1_2 options;
  public final JsonAdapter stringAdapter;

  public ConsentAcceptRequestJsonAdapter(JsonBuilder moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    
    this.options = I1_2.l("consentTemplateId", "consentTemplateVersion");
    // A single String adapter serves both keys; the "consentTemplateId" argument only names the
    // property it is requested for.
    this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "consentTemplateId");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String consentTemplateId = null;
    String consentTemplateVersion = null;
    reader.beginObject();

    while(reader.hasNext()) {
      // selectName returns 0 or 1 for a known key in the options order and -1 for any other key.
      switch (reader.selectName(this.options)) {
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        consentTemplateId = (String)this.stringAdapter.fromJson(reader);
        // Rejects an explicit JSON null for the id; a key that never appears is caught after
        // endObject instead.
        if (consentTemplateId == null) {
          throw JsonUtil.unexpectedNull("consentTemplateId", "consentTemplateId", reader);
        }
        break;
      case 1:
        consentTemplateVersion = (String)this.stringAdapter.fromJson(reader);
        if (consentTemplateVersion == null) {
          throw JsonUtil.unexpectedNull("consentTemplateVersion", "consentTemplateVersion", reader);
        }
        break;
      default:
      }
    }

    reader.endObject();
    // Checked in the field order, so when both keys are missing the error names consentTemplateId.
    if (consentTemplateId == null) {
      throw JsonUtil.missingProperty("consentTemplateId", "consentTemplateId", reader);
    } else if (consentTemplateVersion == null) {
      throw JsonUtil.missingProperty("consentTemplateVersion", "consentTemplateVersion", reader);
    } else {
      return new ConsentAcceptRequest(consentTemplateId, consentTemplateVersion);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    ConsentAcceptRequest request = (ConsentAcceptRequest)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Rejects a null value instead of writing JSON null; the message points callers to nullSafe.
    if (request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("consentTemplateId");
      this.stringAdapter.toJson(writer, request.consentTemplateId);
      writer.name("consentTemplateVersion");
      this.stringAdapter.toJson(writer, request.consentTemplateVersion);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return AdapterNames.build("GeneratedJsonAdapter(ConsentAcceptRequest)", 42);
  }
}
