/*
 * Converts between JSON objects and Image values. The only field, "url", is a string decoded and
 * encoded by an adapter from the builder. Reading keeps the "url" value, skips any other key, and
 * builds the Image once the object closes. Writing emits exactly one "url" entry.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

public final class ImageJsonAdapter extends JsonAdapter {
    /**
     * The only name is "url", so index 0 is the only match; any other key comes back as -1.
     */
    public final I1_2 options = I1_2.l("url");

    public final JsonAdapter stringAdapter;

    public ImageJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "url");
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        String url = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0: {
                        // If "url" repeats, the last value read is the one kept.
                        url = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                }
            } else {
                // Extra keys such as {"url":"a","w":1} are dropped here, and the result is
                // Image("a").
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without "url" still produces an Image, with a null url.
        return new Image(url);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Image)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null Image cannot be written; the exception comes before any output.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        Image image = (Image) value_;

        writer.beginObject();
        writer.name("url");
        stringAdapter.toJson(writer, image.url);

        writer.endObject();
    }
}
