/*
 * Converts between JSON objects and ServiceDetails.AverageServiceUsage values made of a resources
 * list and a type string. fromJson reads whichever of the two keys appear and skips all others. It
 * builds the value without any required checks, so either property may end up null. toJson writes
 * both keys every time.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import Z3.H_2;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import java.util.List;

import names.AdapterNames;

public final class ServiceDetails_AverageServiceUsageJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("resources", "type");
    public final JsonAdapter resourcesAdapter;
    public final JsonAdapter typeAdapter;

    public ServiceDetails_AverageServiceUsageJsonAdapter(Moshi moshi) {
        super();
        // The list element type is passed through H_2.f, and fromJson casts this adapter's output
        // to List.
        this.resourcesAdapter = moshi.adapter(H_2.f(ServiceDetails.AverageServiceUsage.Resource.class), EmptySet.INSTANCE, "resources");
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        List list = null;
        String type = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        // There is no null check here, so an explicit null and an absent key both
                        // leave type null.
                        type = (String) this.typeAdapter.fromJson(reader);
                    }
                } else {
                    list = (List) this.resourcesAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} yields an instance whose resources and type are both null.
        return new ServiceDetails.AverageServiceUsage(list, type);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        ServiceDetails.AverageServiceUsage averageServiceUsage = (ServiceDetails.AverageServiceUsage) obj;
        if (averageServiceUsage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("resources");
        this.resourcesAdapter.toJson(writer, averageServiceUsage.resources);
        writer.name("type");
        this.typeAdapter.toJson(writer, averageServiceUsage.type);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.lookup("GeneratedJsonAdapter(ServiceDetails.AverageServiceUsage)", 56);
    }
}
