/*
 * Reads and writes EmailChangeRequest as a JSON object with two required string fields, newLogin
 * and password. fromJson loops over the object's names, fills a local for each matched name and
 * skips unknown names. It builds the request only after endObject, once it can tell which field is
 * missing. toJson writes both fields in a fixed order. One string adapter, fetched in the
 * constructor, serves both fields.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import internal.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class EmailChangeRequestJsonAdapter extends JsonAdapter {
    /**
     * Shared by newLogin and password because both are plain strings with no annotations.
     */
    public final JsonAdapter stringAdapter;
    /**
     * Order matters: fromJson reads index 0 as newLogin and 1 as password.
     */
    public final I1_2 options = I1_2.l("newLogin", "password");

    public EmailChangeRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "newLogin");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String newLogin = null;
        String password = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    newLogin = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once, before any later names are read.
                    if (newLogin == null) {
                        throw JsonUtil.unexpectedNull("newLogin", "newLogin", reader);
                    }
                } else if (index == 1) {
                    password = (String) this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw JsonUtil.unexpectedNull("password", "password", reader);
                    }
                } else {
                    continue;
                }
            } else {
                // Unknown names are skipped with their values, so extra fields in the input do not
                // stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // newLogin is checked first. For example, {} reports newLogin as missing even though
        // password is missing too, and {"newLogin":"a"} reports password.
        if (newLogin == null) {
            throw JsonUtil.missingProperty("newLogin", "newLogin", reader);
        } else if (password != null) {
            return new EmailChangeRequest(newLogin, password);
        } else {
            throw JsonUtil.missingProperty("password", "password", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        EmailChangeRequest emailChangeRequest = (EmailChangeRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws NullPointerException rather than writing JSON null.
        if (emailChangeRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("newLogin");
            this.stringAdapter.toJson(jsonWriter, emailChangeRequest.newLogin);
            jsonWriter.name("password");
            this.stringAdapter.toJson(jsonWriter, emailChangeRequest.password);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(EmailChangeRequest)", 40);
    }
}
