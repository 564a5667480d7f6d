/*
 * Converts between JSON objects and ListingData.Entry across ten keys. Two of them, amount and
 * price, are numbers read through a shared Double adapter; the other eight are strings read
 * through a shared string adapter. fromJson starts every field at null and fills each one when its
 * key appears. It then passes all ten values to the Entry constructor in the constructor's
 * parameter order. toJson writes every key back in that same order, so the output order matches
 * the constructor rather than the input.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

public final class ListingData_EntryJsonAdapter extends JsonAdapter {
    /**
     * The index of each name drives the switch below: amount is 0, date 1, formattedAmount 2,
     * formattedDate 3, formattedPrice 4, measuringUnit 5, network 6, price 7, target 8, and
     * trafficType 9. Adding or reordering a name means updating the cases to match.
     */
    public final I1_2 options = I1_2.l("amount", "date", "formattedAmount", "formattedDate", "formattedPrice", "measuringUnit", "network", "price", "target", "trafficType");

    /**
     * amount and price share this Double adapter; the "amount" name only labels its first use.
     */
    public final JsonAdapter doubleAdapter;
    /**
     * All eight string fields go through this single adapter.
     */
    public final JsonAdapter stringAdapter;

    public ListingData_EntryJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.doubleAdapter = moshi.adapter(Double.class, NoAnnotations.NO_ANNOTATIONS, "amount");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "date");
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        // Every field starts as null, so a key missing from the input reaches the constructor as
        // null.
        Double amount = null;
        String date = null;
        String formattedAmount = null;
        String formattedDate = null;
        String formattedPrice = null;
        String measuringUnit = null;
        String network = null;
        Double price = null;
        String target = null;
        String trafficType = null;
        while (reader.hasNext()) {
            // Unlike the other adapters, the no-match result -1 is handled here as its own case
            // inside the switch.
            switch (reader.selectName(options)) {
                case 0: {
                    // The value is cast to Double as the shared adapter returns it. Both numeric
                    // keys go through this same path.
                    amount = (Double) doubleAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    date = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    formattedAmount = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    formattedDate = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    formattedPrice = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 5: {
                    measuringUnit = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 6: {
                    network = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 7: {
                    // price is case 7, the only other numeric field.
                    price = (Double) doubleAdapter.fromJson(reader);
                    break;
                }
                case 8: {
                    target = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 9: {
                    trafficType = (String) stringAdapter.fromJson(reader);
                    break;
                }
                // An unrecognised key and its value are both skipped; skipping only the name would
                // leave the value to be misread as the next key.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // These arguments must stay in the Entry constructor's order. For example, swapping date
        // and formattedDate here would silently put each value in the other's field.
        return new ListingData.Entry(amount, date, formattedAmount, formattedDate, formattedPrice, measuringUnit, network, price, target, trafficType);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ListingData.Entry)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        ListingData.Entry entry = (ListingData.Entry) value_;

        // Keys are written in the same order as the names in options and the constructor's
        // parameters.
        writer.beginObject();
        writer.name("amount");
        // The Double fields are handed to doubleAdapter as is, with no null check at this level.
        doubleAdapter.toJson(writer, entry.amount);

        writer.name("date");
        stringAdapter.toJson(writer, entry.date);

        writer.name("formattedAmount");
        stringAdapter.toJson(writer, entry.formattedAmount);

        writer.name("formattedDate");
        stringAdapter.toJson(writer, entry.formattedDate);

        writer.name("formattedPrice");
        stringAdapter.toJson(writer, entry.formattedPrice);

        writer.name("measuringUnit");
        stringAdapter.toJson(writer, entry.measuringUnit);

        writer.name("network");
        stringAdapter.toJson(writer, entry.network);

        writer.name("price");
        doubleAdapter.toJson(writer, entry.price);

        writer.name("target");
        stringAdapter.toJson(writer, entry.target);

        writer.name("trafficType");
        stringAdapter.toJson(writer, entry.trafficType);

        writer.endObject();
    }
}
