/*
 * Reads and writes a PointOfSale.Address, in which town is required and formattedAddress is
 * optional. The constructor takes one String adapter per field from the builder. fromJson checks
 * town twice: once when its value is read, and again after the object ends.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import util.JsonUtil;

public final class PointOfSale_AddressJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("formattedAddress", "town");

    public final JsonAdapter stringAdapter;

    /**
     * A separate adapter for town, although it is requested for the same String type as
     * stringAdapter.
     */
    public final JsonAdapter townAdapter;

    public PointOfSale_AddressJsonAdapter(JsonBuilder moshi) {
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "formattedAddress");
        this.townAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "town");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String formattedAddress = null;
        String town = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    formattedAddress = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    // A repeated town key overwrites the earlier value, and each occurrence is
                    // checked as it is read.
                    town = (String) this.townAdapter.fromJson(reader);
                    // "town": null fails immediately with unexpectedNull.
                    if (town == null) {
                        throw JsonUtil.unexpectedNull("town", "town", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Reached only if no town key was seen, for example {"formattedAddress": "X"}, which
        // raises missingProperty; formattedAddress may still be null in a successful result.
        if (town == null) {
            throw JsonUtil.missingProperty("town", "town", reader);
        } else
            return new PointOfSale.Address(formattedAddress, town);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PointOfSale.Address value = (PointOfSale.Address) nullableValue;
        // A null Address cannot be written without wrapping this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("formattedAddress");
            this.stringAdapter.toJson(writer, value.formattedAddress);
            writer.name("town");
            this.townAdapter.toJson(writer, value.town);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PointOfSale.Address)", 41);
    }
}
