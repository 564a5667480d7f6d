/*
 * Maps RecoveryChangePasswordRequest to and from a JSON object with the keys token and
 * newPassword; newPassword fills the password field. fromJson needs both keys present and
 * non-null. An explicit null fails as soon as it is read, and an absent key fails after the object
 * is closed; only then is the request built. toJson writes the two keys in a fixed order through
 * one shared string adapter.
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

public final class RecoveryChangePasswordRequestJsonAdapter extends JsonAdapter {

    public final I1_2 options;

    public final JsonAdapter stringAdapter;

    public RecoveryChangePasswordRequestJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        // Index order for selectName: 0 token, 1 newPassword.
        this.options = I1_2.l("token", "newPassword");
        this.stringAdapter = jsonBuilder.adapter(String.class, NoAnnotations.INSTANCE, "token");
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
                // A JSON null fails here at once, reporting the field name token and the JSON key
                // token.
                if (readerWithOtherConstructorTypes == null) {
                    throw JsonUtil.unexpectedNull("token", "token", jsonReader);
                }
            } else if (selectName == 1) {
                readerWithOtherConstructorTypes2 = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes2 == null) {
                    throw JsonUtil.unexpectedNull("password", "newPassword", jsonReader);
                }
            }
        }
        // Presence checks run after endObject, token first, so input lacking both keys reports
        // token as missing. Example: {"newPassword":"x"} fails with token missing, while
        // {"token":"t","newPassword":"x"} builds the request.
        jsonReader.endObject();
        if (readerWithOtherConstructorTypes == null) {
            throw JsonUtil.missingProperty("token", "token", jsonReader);
        } else if (readerWithOtherConstructorTypes2 != null) {
            return new RecoveryChangePasswordRequest(readerWithOtherConstructorTypes, readerWithOtherConstructorTypes2);
        } else {
            throw JsonUtil.missingProperty("password", "newPassword", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object recoveryChangePasswordRequest) {
        RecoveryChangePasswordRequest recoveryChangePasswordRequest2 = (RecoveryChangePasswordRequest) recoveryChangePasswordRequest;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // The null test uses the uncast parameter, which refers to the same object as the cast
        // copy used below.
        if (recoveryChangePasswordRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, recoveryChangePasswordRequest2.token);
            jsonWriter.name("newPassword");
            this.stringAdapter.toJson(jsonWriter, recoveryChangePasswordRequest2.password);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number given matches the label's 51-character length.
        return AdapterNames.build("GeneratedJsonAdapter(RecoveryChangePasswordRequest)", 51);
    }
}
