/*
 * Reads and writes one PointOfSale.OpeningHours.Opening, made of an opening Time, a closing Time
 * and a weekDay string. One Time adapter from the builder serves both times, and one String
 * adapter serves weekDay. All three keys are optional, unknown keys are skipped, and the Opening
 * is created only after the closing brace.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

public final class PointOfSale_OpeningHours_OpeningJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("openingTime", "closingTime", "weekDay");

    /**
     * Requested with the label openingTime, but also used for closingTime.
     */
    public final JsonAdapter timeAdapter;

    public final JsonAdapter stringAdapter;

    public PointOfSale_OpeningHours_OpeningJsonAdapter(JsonBuilder moshi) {
        this.timeAdapter = moshi.adapter(PointOfSale.OpeningHours.Opening.Time.class, NoAnnotations.NO_ANNOTATIONS, "openingTime");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "weekDay");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        PointOfSale.OpeningHours.Opening.Time openingTime = null;
        PointOfSale.OpeningHours.Opening.Time closingTime = null;
        String weekDay = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    openingTime = (PointOfSale.OpeningHours.Opening.Time) this.timeAdapter.fromJson(reader);
                    break;
                case 1:
                    // No check compares closingTime with openingTime, so an opening that closes
                    // before it opens is accepted, and so is one with either time missing.
                    closingTime = (PointOfSale.OpeningHours.Opening.Time) this.timeAdapter.fromJson(reader);
                    break;
                case 2:
                    // weekDay stays the raw string, and the same day appearing in several list
                    // entries is not detected here.
                    weekDay = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new PointOfSale.OpeningHours.Opening(openingTime, closingTime, weekDay);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PointOfSale.OpeningHours.Opening value = (PointOfSale.OpeningHours.Opening) nullableValue;
        // A null Opening cannot be written without wrapping this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // Keys are written in the options order, openingTime, then closingTime, then weekDay,
            // whatever order they were read in.
            writer.name("openingTime");
            this.timeAdapter.toJson(writer, value.openingTime);
            writer.name("closingTime");
            this.timeAdapter.toJson(writer, value.closingTime);
            writer.name("weekDay");
            this.stringAdapter.toJson(writer, value.weekDay);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PointOfSale.OpeningHours.Opening)", 54);
    }
}
