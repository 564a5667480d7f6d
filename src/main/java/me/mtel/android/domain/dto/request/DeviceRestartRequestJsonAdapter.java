/*
 * Reads and writes DeviceRestartRequest as a JSON object with subscriberIdentity and deviceId
 * through one shared String adapter. fromJson matches the two keys by their index and skips
 * others. Neither key is required, so a null or absent value gives a null field. toJson emits both
 * keys in the same order.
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

/** DeviceRestartRequest JSON adapter */
public final class DeviceRestartRequestJsonAdapter extends JsonAdapter {
  public final I1_2 options;
  /**
   * Serves both keys in both directions.
   */
  public final JsonAdapter stringAdapter;

  public DeviceRestartRequestJsonAdapter(JsonBuilder moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    
    this.options = I1_2.l("subscriberIdentity", "deviceId");
    this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "subscriberIdentity");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String subscriberIdentity = null;
    String deviceId = null;
    reader.beginObject();

    while(reader.hasNext()) {
      // 0 means subscriberIdentity and 1 means deviceId, following the options order; -1 means any
      // other key.
      switch (reader.selectName(this.options)) {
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
      default:
      }
    }

    reader.endObject();
    // No required-key checks: {} produces a request whose two fields are both null.
    return new DeviceRestartRequest(subscriberIdentity, deviceId);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    DeviceRestartRequest request = (DeviceRestartRequest)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected before any output is written.
    if (request == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("subscriberIdentity");
      this.stringAdapter.toJson(writer, request.subscriberIdentity);
      writer.name("deviceId");
      this.stringAdapter.toJson(writer, request.deviceId);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return AdapterNames.build("GeneratedJsonAdapter(DeviceRestartRequest)", 42);
  }
}
