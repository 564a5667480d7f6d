/*
 * Converts StandingOrderAddRequest to and from a JSON object with four keys. The two string fields
 * share one String adapter; dayOfMonth goes through an Integer adapter and limitAmount through a
 * Double adapter, all taken from the given Moshi instance. fromJson fills locals by each key's
 * position in options, skips unknown keys, and passes whatever was found to the constructor. There
 * are no required-key checks. toJson writes the keys in the order customerId, dayOfMonth,
 * cardCode, limitAmount.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import jvm.Intrinsics;

public final class StandingOrderAddRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter nullableDoubleAdapter;
    /**
     * Positions 0 to 3 from selectName select customerId, dayOfMonth, cardCode and limitAmount in
     * that order, matching the branches in fromJson.
     */
    public final I1_2 options = I1_2.l("customerId", "dayOfMonth", "cardCode", "limitAmount");

    public StandingOrderAddRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "customerId");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "dayOfMonth");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "limitAmount");
    }

    @Override
    public StandingOrderAddRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String customerId = null;
        Integer dayOfMonth = null;
        String cardCode = null;
        Double limitAmount = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // customerId and cardCode use the same stringAdapter, so both follow the same
                    // rules for JSON null.
                    customerId = (String) this.stringAdapter.fromJson(reader);
                } else if (selectName == 1) {
                    // The adapter is obtained for Integer.class rather than Integer.TYPE, so the
                    // value is kept boxed and null can pass through. Example: the body
                    // {"customerId":"c","dayOfMonth":15} yields a request whose cardCode and
                    // limitAmount are null.
                    dayOfMonth = (Integer) this.nullableIntAdapter.fromJson(reader);
                } else if (selectName == 2) {
                    cardCode = (String) this.stringAdapter.fromJson(reader);
                } else if (selectName == 3) {
                    limitAmount = (Double) this.nullableDoubleAdapter.fromJson(reader);
                }
            } else {
                // The unknown name has to be consumed before skipValue can discard its value, so
                // these two calls must stay in this order.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new StandingOrderAddRequest(customerId, dayOfMonth, cardCode, limitAmount);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) {
        StandingOrderAddRequest value = (StandingOrderAddRequest) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("customerId");
        this.stringAdapter.toJson(writer, value.customerId);
        writer.name("dayOfMonth");
        // Null boxed fields are handed to their adapters unchanged rather than being left out, so
        // all four names are written every time.
        this.nullableIntAdapter.toJson(writer, value.dayOfMonth);
        writer.name("cardCode");
        this.stringAdapter.toJson(writer, value.cardCode);
        writer.name("limitAmount");
        this.nullableDoubleAdapter.toJson(writer, value.limitAmount);
        writer.endObject();
    }

    public String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(StandingOrderAddRequest)", 45);
    }
}
