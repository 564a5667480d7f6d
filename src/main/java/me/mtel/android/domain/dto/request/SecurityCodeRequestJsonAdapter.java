/*
 * Converts SecurityCodeRequest to and from a JSON object with the single key code, using a String
 * adapter taken from the given Moshi instance. fromJson skips every other key, keeps the last
 * value seen for code, and builds the request after the object closes. A body without code yields
 * a request whose code is null. toJson writes just the one key.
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

public final class SecurityCodeRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final I1_2 options = I1_2.l("code");

    public SecurityCodeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public SecurityCodeRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String code = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Only index 0 exists in options, so any other matched result is impossible and -1
                // covers every other key.
                if (selectName == 0) {
                    code = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // The name is consumed first so that skipValue discards exactly that key's value,
                // even a nested object.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new SecurityCodeRequest(code);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) {
        SecurityCodeRequest value = (SecurityCodeRequest) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, value.code);
        writer.endObject();
    }

    public String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(SecurityCodeRequest)", 41);
    }
}
