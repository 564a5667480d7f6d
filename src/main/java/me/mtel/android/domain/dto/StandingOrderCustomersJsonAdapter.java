/*
 * Converts StandingOrderCustomers to and from a JSON object whose only recognised key,
 * mtmCustomers, holds an array of customers. The list is decoded by the builder's adapter for a
 * list of StandingOrderCustomers.Customer. It is optional: an absent or null key leaves the list
 * null. Other keys are skipped.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.json.Types;

import com.google.android.gms.internal.measurement.FieldOptions;

import collections.NoAnnotations;

import java.util.List;

import intrinsics.Intrinsics;

import text.AdapterNames;

public final class StandingOrderCustomersJsonAdapter extends JsonAdapter<StandingOrderCustomers> {
    public final JsonAdapter<List<StandingOrderCustomers.Customer>> customersAdapter;
    public final FieldOptions options;

    public StandingOrderCustomersJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON key is mtmCustomers while the field is customers. This is the same mapping as
        // the @Json name on the field.
        this.options = FieldOptions.of("mtmCustomers");
        this.customersAdapter = moshi.adapter(Types.listOf(StandingOrderCustomers.Customer.class), NoAnnotations.INSTANCE, "customers");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(StandingOrderCustomers)", 44);
    }

    @Override
    public final StandingOrderCustomers fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<StandingOrderCustomers.Customer> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // A key other than mtmCustomers is skipped with its value.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // No null check is made here. Unlike the filtered-services adapter, a null or
                // missing list is passed on without an error.
                list = this.customersAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new StandingOrderCustomers(list);
    }

    @Override
    public final void toJson(JsonWriter writer, StandingOrderCustomers standingOrderCustomers) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (standingOrderCustomers == null) {
            // A null object is refused. Writing null needs the adapter wrapped with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("mtmCustomers");
        // This writes under mtmCustomers, so fromJson can read the output back.
        this.customersAdapter.toJson(writer, standingOrderCustomers.customers);
        writer.endObject();
    }
}
