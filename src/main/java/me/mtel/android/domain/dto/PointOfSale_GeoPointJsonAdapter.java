/*
 * Reads and writes a PointOfSale.GeoPoint as an object with latitude and longitude, and one Double
 * adapter from the builder serves both. Neither coordinate is required and no range is checked. So
 * {} yields a point with both values null, and {"latitude": 91} is accepted as is.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

public final class PointOfSale_GeoPointJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("latitude", "longitude");

    /**
     * Requested with the label latitude, but it serves longitude too.
     */
    public final JsonAdapter doubleAdapter;

    public PointOfSale_GeoPointJsonAdapter(JsonBuilder moshi) {
        this.doubleAdapter = moshi.adapter(Double.class, NoAnnotations.NO_ANNOTATIONS, "latitude");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        Double latitude = null;
        Double longitude = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    latitude = (Double) this.doubleAdapter.fromJson(reader);
                    break;
                case 1:
                    longitude = (Double) this.doubleAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Built from whatever was read; unknown keys such as altitude are skipped and do not
        // affect the result.
        return new PointOfSale.GeoPoint(latitude, longitude);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PointOfSale.GeoPoint value = (PointOfSale.GeoPoint) nullableValue;
        // A null GeoPoint cannot be written without wrapping this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("latitude");
            this.doubleAdapter.toJson(writer, value.latitude);
            writer.name("longitude");
            this.doubleAdapter.toJson(writer, value.longitude);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PointOfSale.GeoPoint)", 42);
    }
}
