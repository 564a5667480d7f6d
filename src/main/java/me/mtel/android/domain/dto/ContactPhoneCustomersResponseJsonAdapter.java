/*
 * Reads and writes ContactPhoneCustomersResponse as a JSON object with a single key, mtmCustomers.
 * Its value goes to a list adapter obtained from Moshi in the constructor. fromJson ignores every
 * other key and returns a response with a null list when mtmCustomers is absent. toJson always
 * writes the key.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import Z3.H_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import java.util.List;

import text.AdapterNames;

public final class ContactPhoneCustomersResponseJsonAdapter extends JsonAdapter<ContactPhoneCustomersResponse> {
    public final JsonAdapter<List<ContactPhoneCustomersResponse.Customer>> customersAdapter;
    /**
     * With a single name, selectName yields 0 for mtmCustomers and -1 for anything else.
     */
    public final I1_2 options = I1_2.l("mtmCustomers");

    public ContactPhoneCustomersResponseJsonAdapter(Moshi moshi) {
        // customersAdapter is typed for List<ContactPhoneCustomersResponse.Customer>, so the
        // elements of the list are converted by it as a whole.
        this.customersAdapter = moshi.adapter(H_2.f(ContactPhoneCustomersResponse.Customer.class), u_2.p, "customers");
    }

    @Override
    public final ContactPhoneCustomersResponse fromJson(JsonReader reader) {
        reader.beginObject();
        List<ContactPhoneCustomersResponse.Customer> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                list = this.customersAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new ContactPhoneCustomersResponse(list);
    }

    @Override
    public final void toJson(JsonWriter writer, ContactPhoneCustomersResponse contactPhoneCustomersResponse) {
        // A null response throws here; wrap the adapter with nullSafe to write JSON null.
        if (contactPhoneCustomersResponse != null) {
            writer.beginObject();
            writer.name("mtmCustomers");
            this.customersAdapter.toJson(writer, contactPhoneCustomersResponse.customers);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ContactPhoneCustomersResponse)", 51);
    }
}
