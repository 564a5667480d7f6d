/*
 * Converts RegistrationConfirmPasswordRequest to and from a JSON object with the capitalised keys
 * Email, Password and Token. All three values are required and must be non-null. fromJson rejects
 * an explicit null as soon as it reads it and an absent key after the object ends, then calls the
 * constructor with the three strings. One string adapter serves every field in both directions,
 * and toJson writes the keys in the same order as the options list.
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

public final class RegistrationConfirmPasswordRequestJsonAdapter extends JsonAdapter {

    /**
     * Keys are matched on these exact spellings, so a lowercase email key does not match and is
     * skipped.
     */
    public final I1_2 options = I1_2.l("Email", "Password", "Token");

    public final JsonAdapter stringAdapter;

    public RegistrationConfirmPasswordRequestJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        this.stringAdapter = jsonBuilder.adapter(String.class, NoAnnotations.INSTANCE, "email");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String readerWithOtherConstructorTypes = null;

        String readerWithOtherConstructorTypes2 = null;
        String readerWithOtherConstructorTypes3 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                readerWithOtherConstructorTypes = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes == null) {
                    // Each unexpectedNull call names the Java field first and the JSON key second,
                    // here email and Email.
                    throw JsonUtil.unexpectedNull("email", "Email", jsonReader);
                }
            } else if (selectName == 1) {
                readerWithOtherConstructorTypes2 = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes2 == null) {
                    throw JsonUtil.unexpectedNull("password", "Password", jsonReader);
                }
            } else if (selectName == 2) {
                readerWithOtherConstructorTypes3 = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes3 == null) {
                    throw JsonUtil.unexpectedNull("token", "Token", jsonReader);
                }
            }
        }
        // Missing keys are checked in the order email, password, token, so only the first absent
        // one is named. Example: {"Token":"t"} fails on email even though password is missing too.
        jsonReader.endObject();
        if (readerWithOtherConstructorTypes == null) {
            throw JsonUtil.missingProperty("email", "Email", jsonReader);
        } else if (readerWithOtherConstructorTypes2 == null) {
            throw JsonUtil.missingProperty("password", "Password", jsonReader);
        } else if (readerWithOtherConstructorTypes3 != null) {
            return new RegistrationConfirmPasswordRequest(readerWithOtherConstructorTypes, readerWithOtherConstructorTypes2, readerWithOtherConstructorTypes3);
        } else {
            throw JsonUtil.missingProperty("token", "Token", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object registrationConfirmPasswordRequest) {
        RegistrationConfirmPasswordRequest registrationConfirmPasswordRequest2 = (RegistrationConfirmPasswordRequest) registrationConfirmPasswordRequest;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws below instead of producing JSON null.
        if (registrationConfirmPasswordRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("Email");
            this.stringAdapter.toJson(jsonWriter, registrationConfirmPasswordRequest2.email);
            jsonWriter.name("Password");
            this.stringAdapter.toJson(jsonWriter, registrationConfirmPasswordRequest2.password);
            jsonWriter.name("Token");
            this.stringAdapter.toJson(jsonWriter, registrationConfirmPasswordRequest2.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number equals the label's 56-character length.
        return AdapterNames.build("GeneratedJsonAdapter(RegistrationConfirmPasswordRequest)", 56);
    }
}
