/*
 * Converts MoveInfo.Image to and from a JSON object holding a single "url" string. The constructor
 * prepares the one-key option list and a String adapter. fromJson reads "url" if present, skips
 * every other key and builds the image after the closing brace. toJson writes that one key.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

/* JsonAdapter for MoveInfo.Image */
public final class MoveInfo_ImageJsonAdapter extends JsonAdapter {

    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public MoveInfo_ImageJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = I1_2.l("url");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "url");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null when "url" is absent; if the key repeats, the last value wins.
        String str = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    continue;
                } else {
                    str = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys are dropped whole, name then value, so extra fields, nested or not,
                // don't break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new MoveInfo.Image(str);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        MoveInfo.Image image = (MoveInfo.Image) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (image == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("url");
        // A null url is passed to the String delegate unchanged; no check happens here.
        this.stringAdapter.toJson(writer, image.url);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The 36 matches the label's character count.
        return text.AdapterNames.adapterName("GeneratedJsonAdapter(MoveInfo.Image)", 36);
    }
}
