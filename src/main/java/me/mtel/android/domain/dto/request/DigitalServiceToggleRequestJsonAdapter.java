/*
 * Converts DigitalServiceToggleRequest to and from a JSON object with a boolean activate and a
 * string customerId. fromJson walks the object's names, sends each matched name to the adapter for
 * its field, and skips unknown names. It builds the request only after the closing brace, so a
 * missing activate is reported once the whole object has been read. toJson writes both fields in a
 * fixed order and refuses a null request. The two field adapters are fetched once in the
 * constructor and reused on every call.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import internal.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class DigitalServiceToggleRequestJsonAdapter extends JsonAdapter {
    /**
     * Fetched for the primitive boolean type, but fromJson still checks its result for null
     * because activate has no default.
     */
    public final JsonAdapter activateAdapter;
    public final JsonAdapter customerIdAdapter;
    /**
     * The names are given in the order that the index cases in fromJson assume: index 0 is read as
     * activate and 1 as customerId.
     */
    public final I1_2 options = I1_2.l("activate", "customerId");

    public DigitalServiceToggleRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.activateAdapter = moshi.adapter(Boolean.TYPE, NoAnnotations.INSTANCE, "activate");
        this.customerIdAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "customerId");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed, so null means activate has not been seen yet; this is checked after the loop.
        Boolean activate = null;
        String customerId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // customerId is never null-checked, so whatever the adapter returns, null
                        // included, is kept; if the key repeats, the last value wins.
                        customerId = (String) this.customerIdAdapter.fromJson(reader);
                    }
                } else {
                    activate = (Boolean) this.activateAdapter.fromJson(reader);
                    // An explicit JSON null for activate fails here, before the rest of the object
                    // is read.
                    if (activate == null) {
                        throw JsonUtil.unexpectedNull("activate", "activate", reader);
                    }
                }
            } else {
                // An unknown name is skipped together with its value so the reader stays aligned
                // on the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"customerId":"x"} ends the loop with activate still null and throws the
        // missing-property error, while {"activate":true} returns a request with a null
        // customerId.
        if (activate != null) {
            return new DigitalServiceToggleRequest(activate.booleanValue(), customerId);
        }
        throw JsonUtil.missingProperty("activate", "activate", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        DigitalServiceToggleRequest digitalServiceToggleRequest = (DigitalServiceToggleRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws NullPointerException instead of writing JSON null.
        if (digitalServiceToggleRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("activate");
            this.activateAdapter.toJson(jsonWriter, Boolean.valueOf(digitalServiceToggleRequest.activate));
            jsonWriter.name("customerId");
            this.customerIdAdapter.toJson(jsonWriter, digitalServiceToggleRequest.customerId);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(DigitalServiceToggleRequest)", 49);
    }
}
