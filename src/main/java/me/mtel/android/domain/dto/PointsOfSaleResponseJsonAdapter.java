/*
 * Converts PointsOfSaleResponse to and from a JSON object with one key, pointOfServices, handing
 * the array to a list-of-PointOfSale adapter from the builder. Unlike the personalized offer
 * response, the list is optional: a missing key or a null value gives a response with a null list.
 * Unknown keys are skipped.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import json.JsonTypes;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.util.List;

public final class PointsOfSaleResponseJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("pointOfServices");

    public final JsonAdapter pointOfSaleListAdapter;

    public PointsOfSaleResponseJsonAdapter(JsonBuilder moshi) {
        this.pointOfSaleListAdapter = moshi.adapter(JsonTypes.listOf(PointOfSale.class), NoAnnotations.NO_ANNOTATIONS, "pointOfSales");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        List pointOfServices = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last list wins.
                    pointOfServices = (List) this.pointOfSaleListAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new PointsOfSaleResponse(pointOfServices);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PointsOfSaleResponse value = (PointsOfSaleResponse) nullableValue;
        // A null response cannot be written without wrapping this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("pointOfServices");
            // A null list is passed to the delegate unchanged, and how it is written depends on
            // that adapter.
            this.pointOfSaleListAdapter.toJson(writer, value.pointOfServices);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PointsOfSaleResponse)", 42);
    }
}
