/*
 * Converts between JSON objects and RegistrationData, mapping seven string properties by name. The
 * constructor gets two String adapters from the builder and a name list whose order fixes the
 * switch cases in fromJson. fromJson reads properties in any order, skips unknown ones and
 * requires token; toJson writes all seven names in a fixed order.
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

public final class RegistrationDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter nullableStringAdapter;
    public final I1_2 options;
    /**
     * Used only for token; the rejection of a null token is done in fromJson after each read.
     */
    public final JsonAdapter stringAdapter;

    public RegistrationDataJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        // The index selectName returns is the position in this list, so customerId is case 0 and
        // token is case 6; reordering the names means reordering the switch.
        this.options = I1_2.l("customerId", "email", "firstName", "lastName", "invoiceNumber", "msisdn", "token");
        Class<String> stringType = String.class;
        NoAnnotations noAnnotations = NoAnnotations.EMPTY;
        this.nullableStringAdapter = jsonBuilder.adapter(stringType, noAnnotations, "customerId");
        this.stringAdapter = jsonBuilder.adapter(String.class, noAnnotations, "token");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Every local starts null, so a null token after the loop means the key never appeared; a
        // repeated key overwrites the earlier value.
        String customerId = null;
        String email = null;
        String firstName = null;
        String lastName = null;
        String invoiceNumber = null;
        String msisdn = null;
        String token = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // An unrecognised key is consumed with skipName and its value, whatever its shape,
                // with skipValue, so extra fields are ignored.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // Cases 0 to 5 accept an explicit JSON null and leave the field null, the same
                    // as when the key is absent.
                    customerId = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    email = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    firstName = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    lastName = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    invoiceNumber = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    msisdn = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    token = (String) this.stringAdapter.fromJson(jsonReader);
                    // A token that is present but null is reported here as an unexpected null; a
                    // token that never appears gets the missing-property error after the loop.
                    // Example: {"token":null} fails here, while {} fails at the end.
                    if (token == null) {
                        throw JsonUtil.unexpectedNull("token", "token", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // Only token is required, so {"token":"abc"} yields a RegistrationData with the other six
        // values null.
        if (token != null) {
            return new RegistrationData(customerId, email, firstName, lastName, invoiceNumber, msisdn, token);
        }
        throw JsonUtil.missingProperty("token", "token", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        RegistrationData registration = (RegistrationData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws a NullPointerException rather than being written as JSON null.
        if (registration != null) {
            jsonWriter.beginObject();
            jsonWriter.name("customerId");
            // The six nullable fields are written even when null, in the same key order as the
            // options list.
            this.nullableStringAdapter.toJson(jsonWriter, registration.customerId);
            jsonWriter.name("email");
            this.nullableStringAdapter.toJson(jsonWriter, registration.email);
            jsonWriter.name("firstName");
            this.nullableStringAdapter.toJson(jsonWriter, registration.firstName);
            jsonWriter.name("lastName");
            this.nullableStringAdapter.toJson(jsonWriter, registration.lastName);
            jsonWriter.name("invoiceNumber");
            this.nullableStringAdapter.toJson(jsonWriter, registration.invoiceNumber);
            jsonWriter.name("msisdn");
            this.nullableStringAdapter.toJson(jsonWriter, registration.msisdn);
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, registration.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return text.AdapterNames.get("GeneratedJsonAdapter(RegistrationData)", 38);
    }
}
