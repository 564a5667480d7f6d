/*
 * Writes and reads Banner.Image as a JSON object with the one key "ImageUrl". Unknown keys are
 * skipped and nothing is required, so an empty object yields an Image whose imageUrl is null.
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

public final class Banner_ImageJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("ImageUrl");
    public final JsonAdapter<String> stringAdapter;
    public Banner_ImageJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "url");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        Banner.Image value = (Banner.Image) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("ImageUrl");
        this.stringAdapter.toJson(writer, value.imageUrl);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String imageUrl = null;
        // An explicit null is accepted unchecked, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    imageUrl = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new Banner.Image(imageUrl);
    }

    @Override
    public final String toString() {
        return Strings.build("GeneratedJsonAdapter(Banner.Image)", 34);
    }
}
