/*
 * Maps MoveRemoveDeviceRequest to and from a JSON object with two optional string fields, deviceId
 * and moveServiceId. fromJson stores each matched value, skips unknown names and builds the
 * request after endObject, with no check for required fields. toJson writes both fields in a fixed
 * order and rejects a null request.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class MoveRemoveDeviceRequestJsonAdapter extends JsonAdapter {
    /**
     * fromJson reads index 0 as deviceId and 1 as moveServiceId, so this order must match those
     * cases.
     */
    public final I1_2 options = I1_2.l("deviceId", "moveServiceId");
    /**
     * Shared by both fields since they are plain strings.
     */
    public final JsonAdapter stringAdapter;

    public MoveRemoveDeviceRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "deviceId");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String deviceId = null;
        String moveServiceId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check here: a JSON null or a missing key leaves the field
                    // null, and a repeated key keeps its last value.
                    deviceId = (String) this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    moveServiceId = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {} returns a request whose deviceId and moveServiceId are both null.
        return new MoveRemoveDeviceRequest(deviceId, moveServiceId);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        MoveRemoveDeviceRequest moveRemoveDeviceRequest = (MoveRemoveDeviceRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws NullPointerException instead of writing JSON null.
        if (moveRemoveDeviceRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("deviceId");
            this.stringAdapter.toJson(jsonWriter, moveRemoveDeviceRequest.deviceId);
            jsonWriter.name("moveServiceId");
            this.stringAdapter.toJson(jsonWriter, moveRemoveDeviceRequest.moveServiceId);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(MoveRemoveDeviceRequest)", 45);
    }
}
