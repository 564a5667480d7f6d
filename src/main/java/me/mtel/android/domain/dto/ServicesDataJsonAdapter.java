/*
 * Converts ServicesData to and from a JSON object whose single recognised key, menuItems, holds an
 * array of service-customer objects. The list is read from menuItems, requested from the builder
 * under the name customers, and written from the menuItems field. Nothing here is required: an
 * absent or null menuItems becomes a null list. Other keys are skipped.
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

public final class ServicesDataJsonAdapter extends JsonAdapter<ServicesData> {
    public final JsonAdapter<List<ServicesData.ServiceCustomer>> customersAdapter;
    public final FieldOptions options;

    public ServicesDataJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // menuItems is the only key this adapter reads, so it is index 0.
        this.options = FieldOptions.of("menuItems");
        this.customersAdapter = moshi.adapter(Types.listOf(ServicesData.ServiceCustomer.class), NoAnnotations.INSTANCE, "customers");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ServicesData)", 34);
    }

    @Override
    public final ServicesData fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ServicesData.ServiceCustomer> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped together with their values.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // No null check is made here. JSON null and a missing key both leave list null,
                // and that null goes straight to the ServicesData constructor.
                list = this.customersAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new ServicesData(list);
    }

    @Override
    public final void toJson(JsonWriter writer, ServicesData servicesData) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused. Writing null needs the adapter wrapped with nullSafe().
        if (servicesData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("menuItems");
        this.customersAdapter.toJson(writer, servicesData.menuItems);
        writer.endObject();
    }
}
