/*
 * Reads and writes RegistrationExistingUser as a two-key JSON object. fromJson loops over the
 * keys, skips unknown ones, requires a non-null registered and lets email be absent or null;
 * toJson writes registered before email.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import util.JsonUtil;

import runtime.Intrinsics;

public final class RegistrationExistingUserJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final I1_2 options;

    public RegistrationExistingUserJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        this.options = I1_2.l("registered", "email");
        // Boolean.TYPE asks for the primitive boolean adapter, matching the non-null boolean
        // field.
        this.booleanAdapter = jsonBuilder.adapter(Boolean.TYPE, NoAnnotations.EMPTY, "registered");
        this.nullableStringAdapter = jsonBuilder.adapter(String.class, NoAnnotations.EMPTY, "email");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String email = null;
        // Boxed so that null after the loop means the key was never seen; a primitive could not
        // tell absent from false.
        Boolean registered = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                // Index 1 is email, the second name in options; an explicit JSON null leaves email
                // null.
                if (selectName == 1) {
                    email = (String) this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                registered = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                // A key that is present but null is reported here as an unexpected null; a missing
                // key is reported after the loop as a missing property.
                if (registered == null) {
                    throw JsonUtil.unexpectedNull("registered", "registered", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        if (registered != null) {
            // Unboxes registered for the constructor; reaching this line guarantees it is
            // non-null.
            return new RegistrationExistingUser(registered.booleanValue(), email);
        }
        throw JsonUtil.missingProperty("registered", "registered", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        RegistrationExistingUser registrationExistingUser = (RegistrationExistingUser) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (registrationExistingUser != null) {
            jsonWriter.beginObject();
            jsonWriter.name("registered");
            // Boxes the primitive field because the adapter's toJson takes an Object.
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(registrationExistingUser.registered));
            jsonWriter.name("email");
            this.nullableStringAdapter.toJson(jsonWriter, registrationExistingUser.email);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return text.AdapterNames.get("GeneratedJsonAdapter(RegistrationExistingUser)", 46);
    }
}
