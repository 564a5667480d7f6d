/*
 * Converts between JSON objects and ErrorResponse.Error values with the string keys "type" and
 * "message". fromJson reads the keys in any order, and each value is decoded by one shared string
 * adapter. Keys it does not recognise are skipped, and a key that is absent leaves its field null.
 * toJson always emits both keys, in the fixed order type then message, whatever order the input
 * used.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

public final class ErrorResponse_ErrorJsonAdapter extends JsonAdapter {
    /**
     * The indices follow this order: "type" is 0 and "message" is 1. The switch cases below must
     * stay in step with it.
     */
    public final I1_2 options = I1_2.l("type", "message");

    public final JsonAdapter stringAdapter;

    public ErrorResponse_ErrorJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // One string adapter serves both fields. The "type" passed here names only the first field
        // that uses it.
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "type");
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        String type = null;
        String message = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0: {
                        // A repeated key simply overwrites the earlier value, so the last
                        // occurrence wins.
                        type = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        message = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                }
            } else {
                // Both calls are needed: skipping only the name would leave its value to be
                // misread as the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, input {"message":"x"} yields an Error with a null type and message "x".
        return new ErrorResponse.Error(type, message);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ErrorResponse.Error)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        ErrorResponse.Error error = (ErrorResponse.Error) value_;

        writer.beginObject();
        writer.name("type");
        stringAdapter.toJson(writer, error.type);

        writer.name("message");
        stringAdapter.toJson(writer, error.message);

        writer.endObject();
    }
}
