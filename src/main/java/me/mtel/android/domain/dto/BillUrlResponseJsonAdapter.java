/*
 * Writes and reads BillUrlResponse as a JSON object with one required "url" key. Reading fails
 * with unexpectedNull when the value is JSON null and with missingProperty when the key never
 * appears. As a result, the constructor's own null check is never reached from here.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import collections.NoAnnotations;

import com.google.android.gms.internal.measurement.I1_2;

import runtime.Intrinsics;

import text.Strings;

import util.JsonUtil;

public final class BillUrlResponseJsonAdapter extends JsonAdapter {
    public final I1_2 options;
    public final JsonAdapter<String> stringAdapter;
    public BillUrlResponseJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = I1_2.l("url");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "url");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        BillUrlResponse value = (BillUrlResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("url");
        this.stringAdapter.toJson( writer, value.url);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String url = null;
        // Unknown keys are skipped, and a repeated url key keeps its last value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw JsonUtil.unexpectedNull("url", "url", reader);
                    }
                    continue;
            }
        }
        reader.endObject();
        // Reached when the loop ended without a url key, including for an empty object.
        if (url == null) {
            throw JsonUtil.missingProperty("url", "url", reader);
        }
        return new BillUrlResponse(url);
    }

    @Override
    public final String toString() {
        return Strings.build("GeneratedJsonAdapter(BillUrlResponse)", 37);
    }
}
