/*
 * Converts between JSON objects and ErrorResponse values through a single "errors" key. Decoding
 * of that key's value is handed to a nested adapter that the builder supplies in the constructor.
 * fromJson walks the object key by key, keeps the "errors" value, discards every other key, and
 * then builds the response. toJson writes the same key back from the response's errors field.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.json.Types;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.util.List;

import intrinsics.Intrinsics;

public final class ErrorResponseJsonAdapter extends JsonAdapter {
    /**
     * The switch in fromJson depends on this name order: "errors" is index 0.
     */
    public final I1_2 options = I1_2.l("errors");

    public final JsonAdapter errorsAdapter;

    public ErrorResponseJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The adapter is fetched once here and reused on every read and write, so it handles both
        // the decoding and the encoding of the errors value.
        this.errorsAdapter = moshi.adapter(
                Types.typeOf(ErrorResponse.Error.class),
                NoAnnotations.NO_ANNOTATIONS,
                "errors"
        );
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        List errors = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0: {
                        // If "errors" appears more than once, each occurrence overwrites the last,
                        // so the final one wins.
                        errors = (List) errorsAdapter.fromJson(reader);
                        break;
                    }
                }
            } else {
                // An unknown key is discarded together with its value, which leaves the reader
                // positioned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If "errors" never appeared, the response is built with a null errors value.
        return new ErrorResponse(errors);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ErrorResponse)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null value stops serialization with an exception before the object is opened, so
        // nothing partial is written.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        ErrorResponse errorResponse = (ErrorResponse) value_;

        writer.beginObject();
        writer.name("errors");
        errorsAdapter.toJson(writer, errorResponse.errors);

        writer.endObject();
    }
}
