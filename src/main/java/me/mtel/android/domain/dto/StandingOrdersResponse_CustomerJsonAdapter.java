/*
 * Converts a standing-orders response customer to and from a JSON object with the keys
 * standingOrder and subscriptionInfo. Each key is handled by the builder's adapter for its type.
 * Neither key is required: either may be absent or null, and the value reaches the constructor
 * unchanged. Unknown keys are skipped. toJson writes both keys in a fixed order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.FieldOptions;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

import text.AdapterNames;

public final class StandingOrdersResponse_CustomerJsonAdapter extends JsonAdapter<StandingOrdersResponse.Customer> {
    public final JsonAdapter<StandingOrdersResponse.Customer.StandingOrder> standingOrderAdapter;
    public final JsonAdapter<CustomerServiceInfo> subscriptionInfoAdapter;
    public final FieldOptions options;

    public StandingOrdersResponse_CustomerJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is standingOrder and 1 is subscriptionInfo, matching the branches in fromJson.
        this.options = FieldOptions.of("standingOrder", "subscriptionInfo");
        this.standingOrderAdapter = moshi.adapter(StandingOrdersResponse.Customer.StandingOrder.class, NoAnnotations.INSTANCE, "standingOrder");
        this.subscriptionInfoAdapter = moshi.adapter(CustomerServiceInfo.class, NoAnnotations.INSTANCE, "subscriptionInfo");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(StandingOrdersResponse.Customer)", 53);
    }

    @Override
    public final StandingOrdersResponse.Customer fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        StandingOrdersResponse.Customer.StandingOrder standingOrder = null;
        CustomerServiceInfo customerServiceInfo = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // An unrecognised key is skipped together with its value.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                standingOrder = this.standingOrderAdapter.fromJson(reader);
            } else if (selectName == 1) {
                // Unlike the StandingOrderCustomers.Customer adapter, subscriptionInfo is not
                // null-checked here. An input holding only standingOrder yields a customer with a
                // null subscriptionInfo.
                customerServiceInfo = this.subscriptionInfoAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // The arguments follow the constructor's order: standing order first, then subscription
        // info.
        return new StandingOrdersResponse.Customer(standingOrder, customerServiceInfo);
    }

    @Override
    public final void toJson(JsonWriter writer, StandingOrdersResponse.Customer customer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (customer == null) {
            // A null customer cannot be written here. Use nullSafe() for nullable values.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("standingOrder");
        this.standingOrderAdapter.toJson(writer, customer.standingOrder);
        writer.name("subscriptionInfo");
        this.subscriptionInfoAdapter.toJson(writer, customer.subscriptionInfo);
        writer.endObject();
    }
}
