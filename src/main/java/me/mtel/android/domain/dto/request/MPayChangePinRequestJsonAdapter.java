/*
 * Maps MPayChangePinRequest to and from a JSON object with three string fields: msisdn, currentPin
 * and newPin. fromJson reads names in any order, stores each matched value, skips unknown names
 * and builds the request after endObject. toJson writes the three fields in a fixed order. No
 * field is required: a missing or null field does not fail parsing and simply becomes null in the
 * request.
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

public final class MPayChangePinRequestJsonAdapter extends JsonAdapter {
    /**
     * fromJson reads index 0 as msisdn, 1 as currentPin and 2 as newPin, so this order must match
     * those cases.
     */
    public final I1_2 options = I1_2.l("msisdn", "currentPin", "newPin");
    /**
     * One adapter serves all three string fields.
     */
    public final JsonAdapter stringAdapter;

    public MPayChangePinRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "msisdn");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String msisdn = null;
        String currentPin = null;
        String newPin = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check in any case here: a JSON null is kept, and a repeated
                    // key overwrites the earlier value.
                    msisdn = (String) this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    currentPin = (String) this.stringAdapter.fromJson(reader);
                } else if (index == 2) {
                    newPin = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"msisdn":"1"} yields a request with msisdn "1" and with currentPin and newPin
        // both null.
        return new MPayChangePinRequest(msisdn, currentPin, newPin);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        MPayChangePinRequest mPayChangePinRequest = (MPayChangePinRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws NullPointerException instead of writing JSON null.
        if (mPayChangePinRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("msisdn");
            this.stringAdapter.toJson(jsonWriter, mPayChangePinRequest.msisdn);
            jsonWriter.name("currentPin");
            this.stringAdapter.toJson(jsonWriter, mPayChangePinRequest.currentPin);
            jsonWriter.name("newPin");
            this.stringAdapter.toJson(jsonWriter, mPayChangePinRequest.newPin);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(MPayChangePinRequest)", 42);
    }
}
