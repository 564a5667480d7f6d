/*
 * Converts a service customer to and from a JSON object with customerId, firstName, lastName and
 * services. The three strings share one String adapter, and services uses the builder's adapter
 * for a list of services. Every key is optional on input: an absent or null value stays null and
 * is passed to the constructor unchanged. toJson writes the four keys in a fixed order.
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

public final class ServicesData_ServiceCustomerJsonAdapter extends JsonAdapter<ServicesData.ServiceCustomer> {
    /**
     * This adapter decodes the services array for a customer. Its result may be null.
     */
    public final JsonAdapter<List<ServicesData.ServiceCustomer.Service>> servicesAdapter;
    /**
     * One String adapter handles customerId, firstName and lastName, since none of them is
     * null-checked.
     */
    public final JsonAdapter<String> stringAdapter;
    public final FieldOptions options;

    public ServicesData_ServiceCustomerJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is customerId, 1 firstName, 2 lastName and 3 services. The branches in fromJson
        // rely on this order.
        this.options = FieldOptions.of("customerId", "firstName", "lastName", "services");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "customerId");
        this.servicesAdapter = moshi.adapter(Types.listOf(ServicesData.ServiceCustomer.Service.class), NoAnnotations.INSTANCE, "services");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ServicesData.ServiceCustomer)", 50);
    }

    @Override
    public final ServicesData.ServiceCustomer fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        List<ServicesData.ServiceCustomer.Service> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are dropped. For example, {"customerId":"7","email":"x"} yields a
            // customer whose firstName, lastName and services are all null.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = this.stringAdapter.fromJson(reader);
            } else if (selectName == 1) {
                str2 = this.stringAdapter.fromJson(reader);
            } else if (selectName == 2) {
                str3 = this.stringAdapter.fromJson(reader);
            } else if (selectName == 3) {
                // A repeated services key replaces the earlier list rather than appending to it.
                list = this.servicesAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // The arguments follow the constructor's order: customerId, firstName, lastName, services.
        return new ServicesData.ServiceCustomer(str, str2, str3, list);
    }

    @Override
    public final void toJson(JsonWriter writer, ServicesData.ServiceCustomer serviceCustomer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null customer cannot be written. Wrap the adapter with nullSafe() for that.
        if (serviceCustomer == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("customerId");
        this.stringAdapter.toJson(writer, serviceCustomer.customerId);
        writer.name("firstName");
        this.stringAdapter.toJson(writer, serviceCustomer.firstName);
        writer.name("lastName");
        this.stringAdapter.toJson(writer, serviceCustomer.lastName);
        writer.name("services");
        this.servicesAdapter.toJson(writer, serviceCustomer.services);
        writer.endObject();
    }
}
