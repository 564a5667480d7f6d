/*
 * Converts a ChangeMovePasswordRequest to and from a JSON object with three required string keys:
 * moveServiceId, newPassword and username. fromJson reads the keys in any order and skips unknown
 * ones. It fails with unexpectedNull on an explicit null, or with missingProperty after the object
 * closes if a key never appeared. toJson writes the three keys in a fixed order through one string
 * adapter obtained in the constructor.
 */
package me.mtel.android.domain.dto.request;

import strings.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import util.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

/**
 * ChangeMovePasswordRequest class adapter
 */
public final class ChangeMovePasswordRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final I1_2 options;

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null here means the key has not been seen yet; once a key is read the value is never
        // null, because a null value throws.
        String moveServiceId = null;
        String newPassword = null;
        String username = null;

        readLoop:
        while(reader.hasNext()) {
            // Case numbers match the order of the names given in the constructor; -1 marks a key
            // outside that list.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    moveServiceId = (String) this.stringAdapter.fromJson(reader);
                    if (moveServiceId == null) {
                        throw JsonUtil.unexpectedNull("moveServiceId", "moveServiceId", reader);
                    }
                    break;
                case 1:
                    newPassword = (String) this.stringAdapter.fromJson(reader);
                    if (newPassword == null) {
                        throw JsonUtil.unexpectedNull("newPassword", "newPassword", reader);
                    }
                    break;
                case 2:
                    // Falls through to default after the check; continue has the same effect as
                    // break.
                    username = (String) this.stringAdapter.fromJson(reader);
                    if (username == null) {
                        throw JsonUtil.unexpectedNull("username", "username", reader);
                    }
                default:
                    continue readLoop;
            }
        }

        reader.endObject();
        // The keys are checked in this order, so when several are missing the error names the
        // first: an object with only username reports moveServiceId.
        if (moveServiceId == null) {
            throw JsonUtil.missingProperty("moveServiceId", "moveServiceId", reader);
        } else if (newPassword == null) {
            throw JsonUtil.missingProperty("newPassword", "newPassword", reader);
        } else if (username == null) {
            throw JsonUtil.missingProperty("username", "username", reader);
        } else {
            return new ChangeMovePasswordRequest(moveServiceId, newPassword, username);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        ChangeMovePasswordRequest request = (ChangeMovePasswordRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The null test uses the argument before the cast, which is the same reference as request.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("moveServiceId");
            this.stringAdapter.toJson(writer, request.moveServiceId);
            writer.name("newPassword");
            this.stringAdapter.toJson(writer, request.newPassword);
            writer.name("username");
            this.stringAdapter.toJson(writer, request.username);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(ChangeMovePasswordRequest)", 47);
    }

    public ChangeMovePasswordRequestJsonAdapter(JsonBuilder moshi) {
        super();
        JsonAdapter stringAdapter;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        I1_2 options =  I1_2.l("moveServiceId", "newPassword", "username");

        this.options = options;
        // One adapter serves all three keys, both when reading and when writing.
        stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "moveServiceId");
        this.stringAdapter = stringAdapter;
    }
}
