/*
 * Converts between JSON objects and MPayPointsOfSale through the single key "pointsOfSales". Its
 * value is decoded and encoded by an adapter built for MPayPointsOfSale.PointsOfSale. fromJson
 * keeps that one value, skips any other key, and wraps the result. toJson writes the key back from
 * the pointsOfSales field.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.json.Types;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.util.List;

import intrinsics.Intrinsics;

public final class MPayPointsOfSaleJsonAdapter extends JsonAdapter {
    /**
     * "pointsOfSales" is the only name, so it is index 0 and every other key returns -1.
     */
    public final I1_2 options = I1_2.l("pointsOfSales");

    public final JsonAdapter pointsOfSaleAdapter;

    public MPayPointsOfSaleJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The result of this adapter is cast to a List when read.
        this.pointsOfSaleAdapter = moshi.adapter(
                Types.typeOf(MPayPointsOfSale.PointsOfSale.class),
                NoAnnotations.NO_ANNOTATIONS,
                "pointsOfSales"
        );
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        List pointsOfSales = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0: {
                        // If the key repeats, the list read last is the one kept.
                        pointsOfSales = (List) pointsOfSaleAdapter.fromJson(reader);
                        break;
                    }
                }
            } else {
                // Keys other than "pointsOfSales" are discarded with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If the key is absent, the result wraps a null list.
        return new MPayPointsOfSale(pointsOfSales);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MPayPointsOfSale)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null value throws before the object is opened, so nothing partial is written.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        MPayPointsOfSale mPayPointsOfSale = (MPayPointsOfSale) value_;

        writer.beginObject();
        writer.name("pointsOfSales");
        pointsOfSaleAdapter.toJson(writer, mPayPointsOfSale.pointsOfSales);

        writer.endObject();
    }
}
