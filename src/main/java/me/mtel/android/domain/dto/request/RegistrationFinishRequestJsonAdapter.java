/*
 * Converts RegistrationFinishRequest to and from a JSON object with the keys email and
 * tokenFromEmail. fromJson requires both keys with non-null string values and builds the request
 * only when both were read. It fails at the value for an explicit null, and after endObject for a
 * missing key. toJson writes both keys in a fixed order through one shared string adapter and
 * refuses a null request.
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

public final class RegistrationFinishRequestJsonAdapter extends JsonAdapter {

    public final I1_2 options;

    public final JsonAdapter stringAdapter;

    public RegistrationFinishRequestJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        // In selectName results, 0 is email and 1 is tokenFromEmail.
        this.options = I1_2.l("email", "tokenFromEmail");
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
            // Keys not in the list are skipped together with their values.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                readerWithOtherConstructorTypes = (String) this.stringAdapter.fromJson(jsonReader);
                // Rejecting null here raises a null-value error rather than the missing-key error
                // raised after the loop.
                if (readerWithOtherConstructorTypes == null) {
                    throw JsonUtil.unexpectedNull("email", "email", jsonReader);
                }
            } else if (selectName == 1) {
                readerWithOtherConstructorTypes2 = (String) this.stringAdapter.fromJson(jsonReader);
                if (readerWithOtherConstructorTypes2 == null) {
                    throw JsonUtil.unexpectedNull("tokenFromEmail", "tokenFromEmail", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // email is checked before tokenFromEmail, so an empty object reports email, and
        // {"email":"a"} reports tokenFromEmail missing.
        if (readerWithOtherConstructorTypes == null) {
            throw JsonUtil.missingProperty("email", "email", jsonReader);
        } else if (readerWithOtherConstructorTypes2 != null) {
            return new RegistrationFinishRequest(readerWithOtherConstructorTypes, readerWithOtherConstructorTypes2);
        } else {
            throw JsonUtil.missingProperty("tokenFromEmail", "tokenFromEmail", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object registrationFinishRequest) {
        RegistrationFinishRequest registrationFinishRequest2 = (RegistrationFinishRequest) registrationFinishRequest;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (registrationFinishRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("email");
            this.stringAdapter.toJson(jsonWriter, registrationFinishRequest2.email);
            jsonWriter.name("tokenFromEmail");
            this.stringAdapter.toJson(jsonWriter, registrationFinishRequest2.tokenFromEmail);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number matches the 47-character label length.
        return AdapterNames.build("GeneratedJsonAdapter(RegistrationFinishRequest)", 47);
    }
}
