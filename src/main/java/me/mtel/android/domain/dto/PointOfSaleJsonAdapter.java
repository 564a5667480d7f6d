/*
 * Converts a PointOfSale to and from its five-key JSON object. The constructor gets one delegate
 * per field type from the builder: a String adapter shared by name and type, plus one adapter each
 * for the nested Address, GeoPoint and OpeningHours classes. Nested objects are therefore parsed
 * by whatever the builder supplies for those classes. fromJson leaves missing keys null and
 * ignores unknown ones, and toJson writes all five keys in a fixed order and needs a non-null
 * value.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

public final class PointOfSaleJsonAdapter extends JsonAdapter {
    /**
     * Each name's position is its case number in fromJson: name 0, address 1, geoPoint 2,
     * openingHours 3, type 4.
     */
    public final I1_2 options = I1_2.l("name", "address", "geoPoint", "openingHours", "type");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter addressAdapter;

    public final JsonAdapter geoPointAdapter;

    public final JsonAdapter openingHoursAdapter;

    public PointOfSaleJsonAdapter(JsonBuilder moshi) {
        // Requested with the label name, but also used for type.
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "name");
        this.addressAdapter = moshi.adapter(PointOfSale.Address.class, NoAnnotations.NO_ANNOTATIONS, "address");
        this.geoPointAdapter = moshi.adapter(PointOfSale.GeoPoint.class, NoAnnotations.NO_ANNOTATIONS, "geoPoint");
        this.openingHoursAdapter = moshi.adapter(PointOfSale.OpeningHours.class, NoAnnotations.NO_ANNOTATIONS, "openingHours");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String name = null;
        PointOfSale.Address address = null;
        PointOfSale.GeoPoint geoPoint = null;
        PointOfSale.OpeningHours openingHours = null;
        String type = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    // An exception from a nested adapter is not caught here, so it propagates out
                    // of fromJson and no PointOfSale is built.
                    address = (PointOfSale.Address) this.addressAdapter.fromJson(reader);
                    break;
                case 2:
                    geoPoint = (PointOfSale.GeoPoint) this.geoPointAdapter.fromJson(reader);
                    break;
                case 3:
                    openingHours = (PointOfSale.OpeningHours) this.openingHoursAdapter.fromJson(reader);
                    break;
                case 4:
                    type = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Built after endObject, so the whole object, including skipped unknown values, has been
        // consumed before construction; any field whose key never appeared is passed as null.
        return new PointOfSale(name, address, geoPoint, openingHours, type);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PointOfSale value = (PointOfSale) nullableValue;
        if (value == null) {
            // A null PointOfSale cannot be written without wrapping this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, value.name);
            writer.name("address");
            this.addressAdapter.toJson(writer, value.address);
            writer.name("geoPoint");
            this.geoPointAdapter.toJson(writer, value.geoPoint);
            writer.name("openingHours");
            this.openingHoursAdapter.toJson(writer, value.openingHours);
            writer.name("type");
            this.stringAdapter.toJson(writer, value.type);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PointOfSale)", 33);
    }
}
