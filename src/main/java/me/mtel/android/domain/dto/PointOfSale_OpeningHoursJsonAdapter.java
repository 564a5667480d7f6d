/*
 * Converts PointOfSale.OpeningHours to and from a JSON object with code, name and
 * weekDayOpeningList. The list goes to a list-of-Opening adapter requested from the builder, so
 * each element is parsed by whatever adapter the builder supplies for Opening. code and name share
 * one String adapter. Every key is optional.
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

public final class PointOfSale_OpeningHoursJsonAdapter extends JsonAdapter {
    /**
     * Positions give the case numbers: code 0, name 1, weekDayOpeningList 2.
     */
    public final I1_2 options = I1_2.l("code", "name", "weekDayOpeningList");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter weekDayOpeningListAdapter;

    public PointOfSale_OpeningHoursJsonAdapter(JsonBuilder moshi) {
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "code");
        this.weekDayOpeningListAdapter = moshi.adapter(JsonTypes.listOf(PointOfSale.OpeningHours.Opening.class), NoAnnotations.NO_ANNOTATIONS, "weekDayOpeningList");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String code = null;
        String name = null;
        List weekDayOpeningList = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    code = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    name = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    // No null check follows, so both "weekDayOpeningList": null and a missing key
                    // produce an OpeningHours with a null list.
                    weekDayOpeningList = (List) this.weekDayOpeningListAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Built only after the closing brace, so a repeated key contributes only its last value.
        return new PointOfSale.OpeningHours(code, name, weekDayOpeningList);
    }

    @Override
    public final void toJson(JsonWriter writer, Object nullableValue) {
        PointOfSale.OpeningHours value = (PointOfSale.OpeningHours) nullableValue;
        if (value == null) {
            // A null OpeningHours cannot be written without wrapping this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("code");
            this.stringAdapter.toJson(writer, value.code);
            writer.name("name");
            this.stringAdapter.toJson(writer, value.name);
            writer.name("weekDayOpeningList");
            // The list adapter writes the whole array, including each Opening, so this adapter
            // writes only the surrounding object.
            this.weekDayOpeningListAdapter.toJson(writer, value.weekDayOpeningList);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return text.AdapterNames.generatedName("GeneratedJsonAdapter(PointOfSale.OpeningHours)", 46);
    }
}
