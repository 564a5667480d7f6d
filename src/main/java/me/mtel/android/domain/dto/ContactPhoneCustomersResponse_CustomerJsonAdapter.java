/*
 * Converts ContactPhoneCustomersResponse.Customer to and from a JSON object with the keys
 * contactPhone, formattedContactPhone and subscriptionInfo. The constructor gets a String adapter,
 * shared by both phone keys, and a CustomerServiceInfo adapter for the nested subscriptionInfo
 * value. fromJson gathers the values into locals, skips unknown keys and builds the Customer after
 * the object closes. toJson writes the three keys in the same order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import text.AdapterNames;

public final class ContactPhoneCustomersResponse_CustomerJsonAdapter extends JsonAdapter<ContactPhoneCustomersResponse.Customer> {
    public final JsonAdapter<CustomerServiceInfo> customerServiceInfoAdapter;
    /**
     * Index 0 is contactPhone, 1 is formattedContactPhone and 2 is subscriptionInfo; the branches
     * in fromJson depend on this order.
     */
    public final I1_2 options = I1_2.l("contactPhone", "formattedContactPhone", "subscriptionInfo");
    public final JsonAdapter<String> stringAdapter;

    public ContactPhoneCustomersResponse_CustomerJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, u_2.p, "contactPhone");
        this.customerServiceInfoAdapter = moshi.adapter(CustomerServiceInfo.class, u_2.p, "info");
    }

    @Override
    public final ContactPhoneCustomersResponse.Customer fromJson(JsonReader reader) {
        reader.beginObject();
        String contactPhone = null;
        String formattedContactPhone = null;
        CustomerServiceInfo customerServiceInfo = null;
        // Trace: {"formattedContactPhone":"f","subscriptionInfo":{...}} yields contactPhone null,
        // formattedContactPhone "f" and the parsed info. For a repeated key, the last value wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        // The subscriptionInfo key is stored in the local customerServiceInfo,
                        // which becomes the constructor's third argument and so ends up in the
                        // subscriptionInfo field.
                        customerServiceInfo = this.customerServiceInfoAdapter.fromJson(reader);
                    }
                } else {
                    formattedContactPhone = this.stringAdapter.fromJson(reader);
                }
            } else {
                contactPhone = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Constructor order is contactPhone, formattedContactPhone, info. Both phone values are
        // Strings, so swapping them would compile but would exchange the fields.
        return new ContactPhoneCustomersResponse.Customer(contactPhone, formattedContactPhone, customerServiceInfo);
    }

    @Override
    public final void toJson(JsonWriter writer, ContactPhoneCustomersResponse.Customer customer) {
        // A null Customer throws NullPointerException; no JSON is written for it.
        if (customer != null) {
            writer.beginObject();
            writer.name("contactPhone");
            this.stringAdapter.toJson(writer, customer.contactPhone);
            writer.name("formattedContactPhone");
            this.stringAdapter.toJson(writer, customer.formattedContactPhone);
            writer.name("subscriptionInfo");
            this.customerServiceInfoAdapter.toJson(writer, customer.subscriptionInfo);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ContactPhoneCustomersResponse.Customer)", 60);
    }
}
