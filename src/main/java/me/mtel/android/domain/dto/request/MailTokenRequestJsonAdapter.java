/*
 * Reads and writes MailTokenRequest as a JSON object with one required string field, token.
 * fromJson scans the object's names, keeps the token value, and skips every other name along with
 * its value. It builds the request after endObject, and a missing or null token raises an error.
 * toJson writes the single field and rejects a null request.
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

public final class MailTokenRequestJsonAdapter extends JsonAdapter {
    /**
     * With only one name listed, index 0 is token and -1 covers every other name.
     */
    public final I1_2 options = I1_2.l("token");
    public final JsonAdapter stringAdapter;

    public MailTokenRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "token");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    token = (String) this.stringAdapter.fromJson(reader);
                    // A JSON null for token fails at once rather than after the loop.
                    if (token == null) {
                        throw JsonUtil.unexpectedNull("token", "token", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"token":"t","x":1} skips x and returns a request with token "t", while {"x":1}
        // throws for the missing token.
        if (token != null) {
            return new MailTokenRequest(token);
        }
        throw JsonUtil.missingProperty("token", "token", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        MailTokenRequest mailTokenRequest = (MailTokenRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws NullPointerException instead of writing JSON null.
        if (mailTokenRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, mailTokenRequest.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(MailTokenRequest)", 38);
    }
}
