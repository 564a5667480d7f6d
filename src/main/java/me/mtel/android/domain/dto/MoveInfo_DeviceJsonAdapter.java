/*
 * Serializes MoveInfo.Device as a JSON object with four string keys, "deviceId", "deviceModel",
 * "deviceName" and "macAddress", and parses it back. A single String adapter from the builder
 * handles every field. Parsing fills four locals in whatever order the keys arrive and constructs
 * the device once the object closes. Writing always emits all four keys in the listed order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

/* JsonAdapter for MoveInfo.Device */
public final class MoveInfo_DeviceJsonAdapter extends JsonAdapter {

    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public MoveInfo_DeviceJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName yields these positions, 0 to 3, and the nested branches in fromJson use them
        // to assign str through str4.
        this.options = I1_2.l("deviceId", "deviceModel", "deviceName", "macAddress");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "deviceId");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All four locals start null, so any key the JSON omits reaches the constructor as null;
        // no field is required, and a repeated key keeps its last value.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Fetched once before branching because every known key uses the same String
                // adapter.
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                str4 = (String) jsonAdapter.fromJson(reader);
                            }
                        } else {
                            str3 = (String) jsonAdapter.fromJson(reader);
                        }
                    } else {
                        str2 = (String) jsonAdapter.fromJson(reader);
                    }
                } else {
                    str = (String) jsonAdapter.fromJson(reader);
                }
            } else {
                // Any key outside the list is skipped, name and value together, so extra fields
                // don't stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new MoveInfo.Device(str, str2, str3, str4);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        MoveInfo.Device device = (MoveInfo.Device) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (device == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("deviceId");
        // Null fields are handed to the String delegate as they are, so how they appear in the
        // output is up to that adapter.
        this.stringAdapter.toJson(writer, device.deviceId);
        writer.name("deviceModel");
        this.stringAdapter.toJson(writer, device.deviceModel);
        writer.name("deviceName");
        this.stringAdapter.toJson(writer, device.deviceName);
        writer.name("macAddress");
        this.stringAdapter.toJson(writer, device.macAddress);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The 37 matches the character count of the label.
        return text.AdapterNames.adapterName("GeneratedJsonAdapter(MoveInfo.Device)", 37);
    }
}
