/*
 * Converts RegistrationVerifyCustomerRequest to and from a JSON object with the keys customerId
 * and invoiceNumber, both handled by one String adapter taken from the given Moshi instance.
 * fromJson matches each key by its position in options and builds the request after endObject.
 * Keys that are not recognised are skipped, and a missing key stays null. toJson always writes
 * customerId first and invoiceNumber second.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import jvm.Intrinsics;

public final class RegistrationVerifyCustomerRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    /**
     * selectName returns an index into this list, so customerId maps to 0 and invoiceNumber to 1.
     * Reordering the names without changing the branches below would swap the two fields.
     */
    public final I1_2 options = I1_2.l("customerId", "invoiceNumber");

    public RegistrationVerifyCustomerRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "customerId");
    }

    @Override
    public RegistrationVerifyCustomerRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String customerId = null;
        String invoiceNumber = null;
        while (reader.hasNext()) {
            // -1 marks an unknown key. When a known key appears twice, the value read last is the
            // one passed to the constructor.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        invoiceNumber = (String) this.stringAdapter.fromJson(reader);
                    }
                } else {
                    customerId = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // The name is consumed first so that skipValue then discards exactly that key's
                // value, including a nested object or array.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new RegistrationVerifyCustomerRequest(customerId, invoiceNumber);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) {
        RegistrationVerifyCustomerRequest value = (RegistrationVerifyCustomerRequest) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("customerId");
        this.stringAdapter.toJson(writer, value.customerId);
        writer.name("invoiceNumber");
        this.stringAdapter.toJson(writer, value.invoiceNumber);
        writer.endObject();
    }

    public String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(RegistrationVerifyCustomerRequest)", 55);
    }
}
