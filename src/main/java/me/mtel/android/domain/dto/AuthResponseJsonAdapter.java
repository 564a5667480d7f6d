/*
 * Writes and reads AuthResponse as a JSON object with five string keys, using one shared string
 * adapter for every value. Reading needs no bitmask or reflection: every key maps to a constructor
 * parameter, and a missing one simply stays null.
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

public final class AuthResponseJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("access_token", "expires_in", "refresh_token", "scope", "token_type");
    public final JsonAdapter<String> stringAdapter;
    public AuthResponseJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "accessToken");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        AuthResponse value = (AuthResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is refused rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("access_token");
        this.stringAdapter.toJson(writer, value.accessToken);
        writer.name("expires_in");
        this.stringAdapter.toJson(writer, value.expiresIn);
        writer.name("refresh_token");
        this.stringAdapter.toJson(writer, value.refreshToken);
        writer.name("scope");
        this.stringAdapter.toJson(writer, value.scope);
        writer.name("token_type");
        this.stringAdapter.toJson(writer, value.tokenType);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String accessToken = null;
        String expiresId = null;
        String refreshToken = null;
        String scope = null;
        String tokenType = null;
        // There are no null or presence checks: absent keys and explicit nulls both reach the
        // constructor as null, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unlisted key has its name and value skipped together so the next hasNext sees
                // the following key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accessToken = this.stringAdapter.fromJson( reader);
                    break;
                case 1:
                    expiresId = this.stringAdapter.fromJson( reader);
                    break;
                case 2:
                    refreshToken = this.stringAdapter.fromJson( reader);
                    break;
                case 3:
                    scope = this.stringAdapter.fromJson( reader);
                    break;
                case 4:
                    tokenType = this.stringAdapter.fromJson( reader);
                    break;
            }
        }
        reader.endObject();
        return new AuthResponse(accessToken, expiresId, refreshToken, scope, tokenType);
    }

    @Override
    public final String toString() {
        return Strings.build("GeneratedJsonAdapter(AuthResponse)", 34);
    }
}
