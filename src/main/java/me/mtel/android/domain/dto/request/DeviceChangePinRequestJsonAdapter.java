/*
 * Serializes DeviceChangePinRequest as a JSON object with subscriberIdentity, deviceId and
 * newPinCode, all handled by one String adapter. fromJson dispatches on each key's index in the
 * options list and skips any other key. It requires none of the keys, so a null or missing value
 * stays null in the result. toJson writes the three keys in a fixed order.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import checks.Intrinsics;

/** DeviceChangePinRequest JSON adapter */
public final class DeviceChangePinRequestJsonAdapter extends JsonAdapter {
  public final I1_2 options;
  /**
   * One String adapter for every key; the name given at creation only labels the request.
   */
  public final JsonAdapter stringAdapter;

  public DeviceChangePinRequestJsonAdapter(JsonBuilder moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    
    this.options = I1_2.l("subscriberIdentity", "deviceId", "newPinCode");
    this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "subscriberIdentity");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String subscriberIdentity = null;
    String deviceId = null;
    String newPinCode = null;
    reader.beginObject();

    while(reader.hasNext()) {
      switch (reader.selectName(this.options)) {
      // Unrecognised key: both its name and its value are skipped, leaving the reader at the next
      // entry.
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        subscriberIdentity = (String)this.stringAdapter.fromJson(reader);
        break;
      case 1:
        deviceId = (String)this.stringAdapter.fromJson(reader);
        break;
      case 2:
        // A JSON null is accepted here as a null newPinCode.
        newPinCode = (String)this.stringAdapter.fromJson(reader);
        break;
      default:
      }
    }

    reader.endObject();
    // Any key left unread reaches the constructor as null.
    return new DeviceChangePinRequest(subscriberIdentity, deviceId, newPinCode);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    DeviceChangePinRequest request = (DeviceChangePinRequest)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null request raises NullPointerException instead of producing JSON null.
    if (request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("subscriberIdentity");
      this.stringAdapter.toJson(writer, request.subscriberIdentity);
      writer.name("deviceId");
      this.stringAdapter.toJson(writer, request.deviceId);
      writer.name("newPinCode");
      this.stringAdapter.toJson(writer, request.newPinCode);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return AdapterNames.build("GeneratedJsonAdapter(DeviceChangePinRequest)", 44);
  }
}
