/*
 * Reads and writes RegistrationResendEmailRequest as a JSON object whose link key fills the email
 * field and whose token key fills token. fromJson requires both keys with non-null values. It
 * throws at an explicit null and, after the object closes, at the first missing key. toJson writes
 * link then token through one shared string adapter and refuses a null request.
 */
package me.mtel.android.domain.dto.request;

import util.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import support.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

public final class RegistrationResendEmailRequestJsonAdapter extends JsonAdapter {

    public final I1_2 options;

    public final JsonAdapter stringAdapter;

    public RegistrationResendEmailRequestJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        // Index 0 is link and 1 is token, so an email key in the input does not match and is
        // skipped.
        this.options = I1_2.l("link", "token");
        this.stringAdapter = jsonBuilder.adapter(String.class, NoAnnotations.INSTANCE, "email");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String readerWithOtherConstructorTypes = null;

        String readerWithOtherConstructorTypes2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                readerWithOtherConstructorTypes = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes == null) {
                    // Errors name the field email and the JSON key link, so both sides of the
                    // rename show in the message.
                    throw JsonUtil.unexpectedNull("email", "link", jsonReader);
                }
            } else if (selectName == 1) {
                readerWithOtherConstructorTypes2 = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes2 == null) {
                    throw JsonUtil.unexpectedNull("token", "token", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // link is checked first: {"token":"t"} reports link missing, while
        // {"link":"l","token":"t"} builds the request.
        if (readerWithOtherConstructorTypes == null) {
            throw JsonUtil.missingProperty("email", "link", jsonReader);
        } else if (readerWithOtherConstructorTypes2 != null) {
            return new RegistrationResendEmailRequest(readerWithOtherConstructorTypes, readerWithOtherConstructorTypes2);
        } else {
            throw JsonUtil.missingProperty("token", "token", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object registrationResendEmailRequest) {
        RegistrationResendEmailRequest registrationResendEmailRequest2 = (RegistrationResendEmailRequest) registrationResendEmailRequest;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (registrationResendEmailRequest != null) {
            jsonWriter.beginObject();
            // Written under link, the same key that fromJson reads into email.
            jsonWriter.name("link");
            this.stringAdapter.toJson(jsonWriter, registrationResendEmailRequest2.email);
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, registrationResendEmailRequest2.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number equals the 52-character label length.
        return AdapterNames.build("GeneratedJsonAdapter(RegistrationResendEmailRequest)", 52);
    }
}
