/*
 * Reads and writes PointOfSale.OpeningHours.Opening.Time, an object holding formattedHour, hour
 * and minute. formattedHour goes through a String adapter and both numbers go through one Integer
 * adapter, all taken from the builder. Each key is optional, and the values are stored as read
 * with no range or consistency checks. So {"hour": 25, "minute": 70, "formattedHour": "08:00"} is
 * accepted unchanged.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

public final class PointOfSale_OpeningHours_Opening_TimeJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("formattedHour", "hour", "minute");

    public final JsonAdapter stringAdapter;

    /**
     * Requested with the label hour, but also used for minute.
     */
    public final JsonAdapter integerAdapter;

    public PointOfSale_OpeningHours_Opening_TimeJsonAdapter(JsonBuilder moshi) {
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "formattedHour");
        this.integerAdapter = moshi.adapter(Integer.class, NoAnnotations.NO_ANNOTATIONS, "hour");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String formattedHour = null;
        Integer hour = null;
        Integer minute = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    formattedHour = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    // A null or missing hour stays null, because the field is boxed and nothing
                    // substitutes zero.
                    hour = (Integer) this.integerAdapter.fromJson(reader);
                    break;
                case 2:
                    minute = (Integer) this.integerAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Argument order matches the Time constructor: formattedHour, then hour, then minute; hour
        // and minute share a type, so swapping them would compile.
        return new PointOfSale.OpeningHours.Opening.Time(formattedHour, hour, minute);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PointOfSale.OpeningHours.Opening.Time value = (PointOfSale.OpeningHours.Opening.Time) nullableValue;
        // A null Time cannot be written without wrapping this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("formattedHour");
            this.stringAdapter.toJson(writer, value.formattedHour);
            writer.name("hour");
            this.integerAdapter.toJson(writer, value.hour);
            writer.name("minute");
            this.integerAdapter.toJson(writer, value.minute);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PointOfSale.OpeningHours.Opening.Time)", 59);
    }
}
