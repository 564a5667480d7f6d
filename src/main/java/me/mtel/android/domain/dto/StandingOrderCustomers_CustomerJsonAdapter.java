/*
 * Converts a standing-order customer to and from a JSON object holding one required key,
 * subscriptionInfo. That key is decoded by the builder's adapter for CustomerServiceInfo. fromJson
 * enforces the same non-null rule as the Customer constructor. An explicit null fails as soon as
 * it is read, and a missing key fails after the object ends. Unknown keys are skipped.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.FieldOptions;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

import jsonutil.JsonUtil;

import text.AdapterNames;

public final class StandingOrderCustomers_CustomerJsonAdapter extends JsonAdapter<StandingOrderCustomers.Customer> {
    public final JsonAdapter<CustomerServiceInfo> subscriptionInfoAdapter;
    public final FieldOptions options;

    public StandingOrderCustomers_CustomerJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = FieldOptions.of("subscriptionInfo");
        // This adapter is requested under the property name subscriptionInfo, which is also the
        // only key in options.
        this.subscriptionInfoAdapter = moshi.adapter(CustomerServiceInfo.class, NoAnnotations.INSTANCE, "subscriptionInfo");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(StandingOrderCustomers.Customer)", 53);
    }

    @Override
    public final StandingOrderCustomers.Customer fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        CustomerServiceInfo customerServiceInfo = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Keys other than subscriptionInfo are skipped with their values.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (customerServiceInfo = this.subscriptionInfoAdapter.fromJson(reader)) == null) {
                throw JsonUtil.unexpectedNull("subscriptionInfo", "subscriptionInfo", reader);
            }
        }
        reader.endObject();
        // customerServiceInfo is null here only when the key never appeared. For example, {} or
        // {"id":1} ends in missingProperty.
        if (customerServiceInfo != null) {
            return new StandingOrderCustomers.Customer(customerServiceInfo);
        }
        throw JsonUtil.missingProperty("subscriptionInfo", "subscriptionInfo", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, StandingOrderCustomers.Customer customer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null customer is refused. Wrap the adapter with nullSafe() to write JSON null.
        if (customer == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("subscriptionInfo");
        this.subscriptionInfoAdapter.toJson(writer, customer.subscriptionInfo);
        writer.endObject();
    }
}
