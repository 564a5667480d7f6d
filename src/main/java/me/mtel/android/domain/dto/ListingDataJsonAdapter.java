/*
 * Converts between JSON objects and ListingData. It reads the "entries" list and the two string
 * keys "total" and "verifyingTime". The entries value goes to an adapter built for
 * ListingData.Entry, and both strings share one string adapter. fromJson takes the keys in any
 * order, skips unknown ones, and leaves absent fields null. toJson writes all three keys in a
 * fixed order.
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

public final class ListingDataJsonAdapter extends JsonAdapter {
    /**
     * Indices: entries is 0, total is 1, verifyingTime is 2. The switch cases below depend on this
     * order.
     */
    public final I1_2 options = I1_2.l("entries", "total", "verifyingTime");

    public final JsonAdapter entriesAdapter;
    public final JsonAdapter stringAdapter;

    public ListingDataJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Built from ListingData.Entry, this adapter's result is cast to a List when read and is
        // given the list when written.
        this.entriesAdapter = moshi.adapter(
                Types.typeOf(ListingData.Entry.class),
                NoAnnotations.NO_ANNOTATIONS,
                "entries"
        );

        // total and verifyingTime share this string adapter; the "total" name argument only labels
        // its first use.
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.NO_ANNOTATIONS, "total");
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        List entries = null;
        String total = null;
        String verifyingTime = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0: {
                        // If "entries" repeats, the list read last replaces any earlier one.
                        entries = (List) entriesAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        total = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        verifyingTime = (String) stringAdapter.fromJson(reader);
                        break;
                    }
                }
            } else {
                // Unknown keys are skipped with their full values, so large unrelated sections of
                // the input cost nothing further.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"total":"12"} gives a ListingData with a null entries list, total "12",
        // and a null verifyingTime.
        return new ListingData(entries, total, verifyingTime);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ListingData)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        ListingData listingData = (ListingData) value_;

        // Output order is fixed as entries, total, verifyingTime, whatever order the input had.
        writer.beginObject();
        writer.name("entries");
        entriesAdapter.toJson(writer, listingData.entries);

        writer.name("total");
        stringAdapter.toJson(writer, listingData.total);

        writer.name("verifyingTime");
        stringAdapter.toJson(writer, listingData.verifyingTime);

        writer.endObject();
    }
}
