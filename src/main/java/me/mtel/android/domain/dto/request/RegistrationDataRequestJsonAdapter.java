/*
 * Converts RegistrationDataRequest to and from a JSON object with the keys email, newPassword and
 * token, where newPassword fills the password field. fromJson loops over the keys, keeps the last
 * value seen for each and rejects a JSON null on the spot. After closing the object it requires
 * all three keys to have been seen before building the request. toJson refuses a null request and
 * writes the three keys in a fixed order through one shared string adapter.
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

public final class RegistrationDataRequestJsonAdapter extends JsonAdapter {

    /**
     * Indices follow this order: 0 email, 1 newPassword, 2 token.
     */
    public final I1_2 options = I1_2.l("email", "newPassword", "token");

    public final JsonAdapter stringAdapter;

    public RegistrationDataRequestJsonAdapter(JsonBuilder jsonBuilder) {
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
            // Any other key is skipped with its value.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                readerWithOtherConstructorTypes = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes == null) {
                    throw JsonUtil.unexpectedNull("email", "email", jsonReader);
                }
            } else if (selectName == 1) {
                readerWithOtherConstructorTypes2 = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes2 == null) {
                    // The error names both sides of the rename: field password and JSON key
                    // newPassword.
                    throw JsonUtil.unexpectedNull("password", "newPassword", jsonReader);
                }
            } else if (selectName == 2) {
                readerWithOtherConstructorTypes3 = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes3 == null) {
                    throw JsonUtil.unexpectedNull("token", "token", jsonReader);
                }
            }
        }
        // Presence is checked email first, then password, then token. So {} reports email missing,
        // and {"email":"a","token":"t"} reports newPassword missing.
        jsonReader.endObject();
        if (readerWithOtherConstructorTypes == null) {
            throw JsonUtil.missingProperty("email", "email", jsonReader);
        } else if (readerWithOtherConstructorTypes2 == null) {
            throw JsonUtil.missingProperty("password", "newPassword", jsonReader);
        } else if (readerWithOtherConstructorTypes3 != null) {
            return new RegistrationDataRequest(readerWithOtherConstructorTypes, readerWithOtherConstructorTypes2, readerWithOtherConstructorTypes3);
        } else {
            throw JsonUtil.missingProperty("token", "token", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object registrationDataRequest) {
        RegistrationDataRequest registrationDataRequest2 = (RegistrationDataRequest) registrationDataRequest;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // The Object parameter is the one tested for null; the cast copy refers to the same
        // object.
        if (registrationDataRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("email");
            this.stringAdapter.toJson(jsonWriter, registrationDataRequest2.email);
            jsonWriter.name("newPassword");
            this.stringAdapter.toJson(jsonWriter, registrationDataRequest2.password);
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, registrationDataRequest2.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number given equals the 45-character label length.
        return AdapterNames.build("GeneratedJsonAdapter(RegistrationDataRequest)", 45);
    }
}
