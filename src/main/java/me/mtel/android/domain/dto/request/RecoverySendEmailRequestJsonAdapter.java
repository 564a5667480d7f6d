/*
 * Reads and writes RecoverySendEmailRequest as a one-key JSON object whose userId entry maps to
 * the email field. fromJson leaves the value null when the key is absent or null, and toJson
 * refuses a null request.
 */
package me.mtel.android.domain.dto.request;

import util.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

public final class RecoverySendEmailRequestJsonAdapter extends JsonAdapter {

    public final I1_2 options;

    public final JsonAdapter stringAdapter;

    public RecoverySendEmailRequestJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        // userId is the only name, so selectName returns 0 for it and -1 for every other key.
        this.options = I1_2.l("userId");
        this.stringAdapter = jsonBuilder.adapter(String.class, NoAnnotations.INSTANCE, "email");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String readerWithOtherConstructorTypes = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys and their values are skipped, so {"userId":"a","x":1} still reads as
            // userId a.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                readerWithOtherConstructorTypes = (String) this.stringAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // Nothing checks that userId appeared, so an empty object yields a request whose email is
        // null.
        return new RecoverySendEmailRequest(readerWithOtherConstructorTypes);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        RecoverySendEmailRequest recoverySendEmailRequest = (RecoverySendEmailRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (recoverySendEmailRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("userId");
            this.stringAdapter.toJson(jsonWriter, recoverySendEmailRequest.email);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number passed equals the label length, 46 characters.
        return AdapterNames.build("GeneratedJsonAdapter(RecoverySendEmailRequest)", 46);
    }
}
