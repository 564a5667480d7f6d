/*
 * Converts between JSON objects and InstructionsData.InstructionsVideo, using the capitalized keys
 * "VideoUrl" and "PosterPhotoUrl". Both values are strings handled by a single string adapter.
 * fromJson gathers them in any order and skips unknown keys. toJson writes both keys back with the
 * same capitalization, so a round trip keeps the key spelling.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

public final class InstructionsData_InstructionsVideoJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("VideoUrl", "PosterPhotoUrl");

    public final JsonAdapter stringAdapter;

    public InstructionsData_InstructionsVideoJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // One string adapter is shared by both fields.
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "url");
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        String videoUrl = null;
        String posterPhotoUrl = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0: {
                        // A repeated key overwrites the value read before it.
                        videoUrl = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        posterPhotoUrl = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                }
            } else {
                // Keys that differ from the two names, for example in case, are skipped here and
                // leave their fields null.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Arguments go in constructor order, video URL first and poster URL second.
        return new InstructionsData.InstructionsVideo(videoUrl, posterPhotoUrl);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InstructionsData.InstructionsVideo)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        InstructionsData.InstructionsVideo video = (InstructionsData.InstructionsVideo) value_;

        writer.beginObject();
        // Keys are written in a fixed order, video URL first and then poster URL.
        writer.name("VideoUrl");
        stringAdapter.toJson(writer, video.videoUrl);

        writer.name("PosterPhotoUrl");
        stringAdapter.toJson(writer, video.posterPhotoUrl);

        writer.endObject();
    }
}
