/*
 * Converts CustomerEBill to and from a JSON object with seven keys. One String adapter from Moshi
 * serves the six text keys, and an Address adapter handles the nested address value. fromJson
 * dispatches each key by its index in options, skips unknown keys and builds the object after the
 * object closes, leaving absent keys null. toJson writes all seven keys in the same order as
 * options.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import text.AdapterNames;

public final class CustomerEBillJsonAdapter extends JsonAdapter<CustomerEBill> {
    public final JsonAdapter<CustomerEBill.Address> addressAdapter;
    /**
     * Indices run 0 to 6 in this order (customerId through type), and each case in the switch
     * below relies on it.
     */
    public final I1_2 options = I1_2.l("customerId", "title", "description", "ebillEmail", "address", "formattedAddress", "type");
    public final JsonAdapter<String> stringAdapter;

    public CustomerEBillJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, u_2.p, "customerId");
        this.addressAdapter = moshi.adapter(CustomerEBill.Address.class, u_2.p, "address");
    }

    @Override
    public final CustomerEBill fromJson(JsonReader reader) {
        reader.beginObject();
        String customerId = null;
        String title = null;
        String description = null;
        String ebillEmail = null;
        CustomerEBill.Address address = null;
        String formattedAddress = null;
        String type = null;
        while (reader.hasNext()) {
            // selectName yields -1 or one of the seven indices, so every result has a case. The
            // continue for -1 and the break for the other cases both lead back to hasNext. For a
            // repeated key, the last value wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    customerId = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    description = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    ebillEmail = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    address = this.addressAdapter.fromJson(reader);
                    break;
                case 5:
                    formattedAddress = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    type = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The constructor arguments follow the same order as options and the constructor's
        // parameters. Reordering either without the other would misplace string fields with no
        // compile error.
        return new CustomerEBill(customerId, title, description, ebillEmail, address, formattedAddress, type);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomerEBill customerEBill) {
        // A null CustomerEBill throws NullPointerException instead of being written as JSON null.
        if (customerEBill != null) {
            writer.beginObject();
            writer.name("customerId");
            this.stringAdapter.toJson(writer, customerEBill.customerId);
            writer.name("title");
            this.stringAdapter.toJson(writer, customerEBill.title);
            writer.name("description");
            this.stringAdapter.toJson(writer, customerEBill.description);
            writer.name("ebillEmail");
            this.stringAdapter.toJson(writer, customerEBill.ebillEmail);
            writer.name("address");
            this.addressAdapter.toJson(writer, customerEBill.address);
            writer.name("formattedAddress");
            this.stringAdapter.toJson(writer, customerEBill.formattedAddress);
            writer.name("type");
            this.stringAdapter.toJson(writer, customerEBill.type);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(CustomerEBill)", 35);
    }
}
