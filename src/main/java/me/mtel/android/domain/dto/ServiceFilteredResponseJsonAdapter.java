/*
 * Converts a filtered services response to and from a JSON object with the single key services, an
 * array decoded by the builder's adapter for a list of services. services is required: fromJson
 * throws when it is JSON null or absent. This matches the non-null check in the
 * ServiceFilteredResponse constructor. Unknown keys are skipped.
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

import jsonutil.JsonUtil;

import text.AdapterNames;

public final class ServiceFilteredResponseJsonAdapter extends JsonAdapter<ServiceFilteredResponse> {
    public final JsonAdapter<List<ServicesData.ServiceCustomer.Service>> servicesAdapter;
    public final FieldOptions options;

    public ServiceFilteredResponseJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = FieldOptions.of("services");
        // The list type is built with Types.listOf so the builder returns an adapter for List of
        // Service rather than for a single Service.
        this.servicesAdapter = moshi.adapter(Types.listOf(ServicesData.ServiceCustomer.Service.class), NoAnnotations.INSTANCE, "services");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ServiceFilteredResponse)", 45);
    }

    @Override
    public final ServiceFilteredResponse fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ServicesData.ServiceCustomer.Service> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (list = this.servicesAdapter.fromJson(reader)) == null) {
                throw JsonUtil.unexpectedNull("services", "services", reader);
            }
        }
        reader.endObject();
        // list is null here only when services never appeared. For example, {} or {"other":1} ends
        // in missingProperty.
        if (list != null) {
            return new ServiceFilteredResponse(list);
        }
        throw JsonUtil.missingProperty("services", "services", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ServiceFilteredResponse serviceFilteredResponse) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is refused here. Wrap the adapter with nullSafe() to allow writing null.
        if (serviceFilteredResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("services");
        this.servicesAdapter.toJson(writer, serviceFilteredResponse.services);
        writer.endObject();
    }
}
