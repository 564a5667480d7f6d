/*
 * Converts SecurityCodeChangeRequest to and from a JSON object with the keys oldCode and newCode,
 * both passed through one String adapter from the given Moshi instance. fromJson stores each known
 * key by its position in options, skips unknown keys, and builds the request after endObject. A
 * missing key stays null because neither key is required. toJson writes oldCode and then newCode.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import jvm.Intrinsics;

public final class SecurityCodeChangeRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    /**
     * Index 0 from selectName fills oldCode and index 1 fills newCode. Swapping these names would
     * swap the two codes on read.
     */
    public final I1_2 options = I1_2.l("oldCode", "newCode");

    public SecurityCodeChangeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "oldCode");
    }

    @Override
    public SecurityCodeChangeRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String oldCode = null;
        String newCode = null;
        while (reader.hasNext()) {
            // A result of -1 means the key is unknown. A repeated key overwrites the earlier
            // value.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        newCode = (String) this.stringAdapter.fromJson(reader);
                    }
                } else {
                    oldCode = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // The unmatched name has to be consumed before its value can be skipped, so these
                // two calls must stay in this order.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new SecurityCodeChangeRequest(oldCode, newCode);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) {
        SecurityCodeChangeRequest value = (SecurityCodeChangeRequest) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("oldCode");
        this.stringAdapter.toJson(writer, value.oldCode);
        writer.name("newCode");
        this.stringAdapter.toJson(writer, value.newCode);
        writer.endObject();
    }

    public String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(SecurityCodeChangeRequest)", 47);
    }
}
