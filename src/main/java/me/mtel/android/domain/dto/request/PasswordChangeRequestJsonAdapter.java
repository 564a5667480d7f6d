/*
 * Converts a password-change request between a JSON object and a PasswordChangeRequest, using one
 * String adapter for both fields. fromJson walks the object's keys and builds the request only
 * once both strings have been seen and neither was null. toJson writes the two fields back under
 * the same key names, in a fixed order. Every field is final, so repeated reads and writes share
 * no changing state.
 */
package me.mtel.android.domain.dto.request;

import util.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import internal.Util;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import runtime.Intrinsics;

public final class PasswordChangeRequestJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("oldPassword", "newPassword");
    public final JsonAdapter stringAdapter;

    public PasswordChangeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Both oldPassword and newPassword are read and written through this single String
        // adapter.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "old");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String oldPassword = null;
        String newPassword = null;
        while (reader.hasNext()) {
            // selectName returns 0 for oldPassword and 1 for newPassword, following their order in
            // options, and -1 for any other key.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        continue;
                    } else {
                        newPassword = (String) this.stringAdapter.fromJson(reader);
                        // A JSON null under a present key fails at once and names that key, before
                        // the check for missing keys after the loop is reached.
                        if (newPassword == null) {
                            throw Util.unexpectedNull("new", "newPassword", reader);
                        }
                    }
                } else {
                    oldPassword = (String) this.stringAdapter.fromJson(reader);
                    if (oldPassword == null) {
                        throw Util.unexpectedNull("old", "oldPassword", reader);
                    }
                }
            } else {
                // An unknown key is consumed with its value, so the reader is positioned on the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key seen twice keeps its last value. Absent keys are reported with oldPassword checked
        // first, so a body with neither key reports only oldPassword.
        if (oldPassword == null) {
            throw Util.missingProperty("old", "oldPassword", reader);
        } else if (newPassword != null) {
            return new PasswordChangeRequest(oldPassword, newPassword);
        } else {
            throw Util.missingProperty("new", "newPassword", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        PasswordChangeRequest passwordChangeRequest = (PasswordChangeRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (passwordChangeRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("oldPassword");
            JsonAdapter jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(jsonWriter, passwordChangeRequest.oldPassword);
            jsonWriter.name("newPassword");
            jsonAdapter.toJson(jsonWriter, passwordChangeRequest.newPassword);
            jsonWriter.endObject();
            return;
        }
        // A null request is rejected instead of being written as a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(PasswordChangeRequest)", 43);
    }
}
