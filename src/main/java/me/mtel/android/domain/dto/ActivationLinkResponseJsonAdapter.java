/*
 * Converts ActivationLinkResponse to and from a JSON object holding only activationLink, and
 * passes the string to the builder's String adapter. Reading tolerates a missing key, which leaves
 * null, and ignores extra keys. Writing always emits the one key.
 */
package me.mtel.android.domain.dto;

import collections.NoAnnotations;

import com.google.android.gms.internal.measurement.I1_2;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import runtime.Intrinsics;

import text.AdapterNames;

public final class ActivationLinkResponseJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("activationLink");
    public final JsonAdapter stringAdapter;

    public ActivationLinkResponseJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "activationLink");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String activationLink = null;
        while (reader.hasNext()) {
            // Index 0 means activationLink, the single name in options; -1 means the name is not
            // listed.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // If the key appears twice, the last value wins.
                    activationLink = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned on the next entry.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ActivationLinkResponse(activationLink);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        ActivationLinkResponse activationLinkResponse = (ActivationLinkResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (activationLinkResponse == null) {
            // The object itself must not be null, though its activationLink may be.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("activationLink");
        this.stringAdapter.toJson(writer, activationLinkResponse.activationLink);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity equals the string length: 21 + 22 + 1 = 44.
        return AdapterNames.withCapacity("GeneratedJsonAdapter(ActivationLinkResponse)", 44);
    }
}
