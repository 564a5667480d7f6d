/*
 * Converts between JSON objects and InstructionsData. It reads two string keys and one nested
 * "video" object. The strings go through a shared string adapter, and the video object is handed
 * to a separate adapter for InstructionsVideo, which consumes the whole nested object. fromJson
 * collects the three values in any order and skips unknown keys. It then calls the constructor,
 * leaving any absent field null. toJson writes all three keys in a fixed order, delegating the
 * nested object the same way.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

public final class InstructionsDataJsonAdapter extends JsonAdapter {
    /**
     * Indices: longDescription is 0, googlePlayUrl is 1, video is 2. The switch cases below rely
     * on this order.
     */
    public final I1_2 options = I1_2.l("longDescription", "googlePlayUrl", "video");

    public final JsonAdapter stringAdapter;
    public final JsonAdapter videoAdapter;

    public InstructionsDataJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // longDescription and googlePlayUrl share this one adapter; the name argument only labels
        // the first use.
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "longDescription");
        // The nested video object is delegated to its own adapter rather than parsed inline here.
        this.videoAdapter = moshi.adapter(
                InstructionsData.InstructionsVideo.class,
                NoAnnotations.NO_ANNOTATIONS,
                "video"
        );
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        String longDescription = null;
        String googlePlayUrl = null;
        InstructionsData.InstructionsVideo video = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0: {
                        longDescription = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        googlePlayUrl = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        // The delegate reads the whole nested object, so when it returns the
                        // reader is back at this object's next key.
                        video = (InstructionsData.InstructionsVideo) videoAdapter.fromJson(reader);
                        break;
                    }
                }
            } else {
                reader.skipName();
                // Unknown keys are skipped along with their values, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"video":{...}} alone gives an InstructionsData whose two strings are null.
        return new InstructionsData(
                longDescription,
                googlePlayUrl,
                video
        );
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InstructionsData)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        InstructionsData instructionsData = (InstructionsData) value_;

        writer.beginObject();
        writer.name("longDescription");
        stringAdapter.toJson(writer, instructionsData.longDescription);

        writer.name("googlePlayUrl");
        stringAdapter.toJson(writer, instructionsData.googlePlayUrl);

        // The video value is passed to the delegate as is, with no null check at this level.
        writer.name("video");
        videoAdapter.toJson(writer, instructionsData.video);

        writer.endObject();
    }
}
