/*
 * Converts between JSON objects and ServiceDetails.Balance values holding two display strings and
 * a numeric value. Every property is optional and nullable. fromJson stores whatever the matching
 * key yields, skips unknown keys, and builds the Balance with null for any key that was absent.
 * toJson writes all three keys in a fixed order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import names.AdapterNames;

public final class ServiceDetails_BalanceJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("formattedValue", "formattedExpiredDate", "value");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;

    public ServiceDetails_BalanceJsonAdapter(Moshi moshi) {
        super();
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "formattedValue");
        // This adapter is requested for the boxed Double class, and fromJson never null-checks its
        // result.
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "value");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String formattedValue = null;
        String formattedExpiredDate = null;
        Double value = null;
        while (reader.hasNext()) {
            // The index follows options: 0 is formattedValue, 1 is formattedExpiredDate, 2 is
            // value and -1 is anything else.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            value = (Double) this.doubleAdapter.fromJson(reader);
                        }
                    } else {
                        formattedExpiredDate = (String) this.stringAdapter.fromJson(reader);
                    }
                } else {
                    formattedValue = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // No required checks are made: a duplicated key keeps its last value, and {} gives a
        // Balance with three nulls.
        return new ServiceDetails.Balance(formattedValue, formattedExpiredDate, value);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        ServiceDetails.Balance balance = (ServiceDetails.Balance) obj;
        if (balance == null) {
            // Null input is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("formattedValue");
        this.stringAdapter.toJson(writer, balance.formattedValue);
        writer.name("formattedExpiredDate");
        this.stringAdapter.toJson(writer, balance.formattedExpiredDate);
        writer.name("value");
        this.doubleAdapter.toJson(writer, balance.value);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.lookup("GeneratedJsonAdapter(ServiceDetails.Balance)", 44);
    }
}
