package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

/**
 * Maps NbaActivateRequest to and from a JSON object with two optional string fields, customerId
 * and externalId. fromJson keeps the value of each matched name, skips unknown names and builds
 * the request after endObject, without requiring either field. toJson writes both fields in a
 * fixed order and rejects a null request.
 */
public final class NbaActivateRequestJsonAdapter extends JsonAdapter {
    /**
     * fromJson reads index 0 as customerId and 1 as externalId, so this order must match those
     * cases.
     */
    public final I1_2 options = I1_2.l("customerId", "externalId");
    /**
     * Shared by both fields because both are plain strings.
     */
    public final JsonAdapter stringAdapter;

    public NbaActivateRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "customerId");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String customerId = null;
        String externalId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check: a JSON null or an absent key leaves the field null,
                    // and a repeated key keeps its last value.
                    customerId = (String) this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    externalId = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"externalId":"e"} returns a request with a null customerId and externalId "e".
        return new NbaActivateRequest(customerId, externalId);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        NbaActivateRequest nbaActivateRequest = (NbaActivateRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws NullPointerException instead of writing JSON null.
        if (nbaActivateRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("customerId");
            this.stringAdapter.toJson(jsonWriter, nbaActivateRequest.customerId);
            jsonWriter.name("externalId");
            this.stringAdapter.toJson(jsonWriter, nbaActivateRequest.externalId);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(NbaActivateRequest)", 40);
    }
}
