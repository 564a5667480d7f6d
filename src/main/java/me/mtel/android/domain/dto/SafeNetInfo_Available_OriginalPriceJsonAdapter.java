/*
 * Converts between JSON objects and SafeNetInfo.Available.OriginalPrice values holding
 * currencyIso, formattedValue and a numeric value, all three required. fromJson dispatches on the
 * key's position in options through nested ifs. It reads the two strings with one String adapter
 * and the number with a primitive-double adapter, and it throws on an explicit null or a missing
 * key. toJson writes the three properties in the same order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import names.AdapterNames;

public final class SafeNetInfo_Available_OriginalPriceJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("currencyIso", "formattedValue", "value");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;

    public SafeNetInfo_Available_OriginalPriceJsonAdapter(Moshi moshi) {
        super();
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currencyIso");
        // This adapter is requested for primitive double (Double.TYPE), yet fromJson still
        // receives a boxed Double and checks it for null.
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "value");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String currencyIso = null;
        String formattedValue = null;
        Double value = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // The String adapter is held in a local because indices 0 and 1 both read with it.
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        // The assignment sits inside the condition, so value is read and
                        // null-checked in one step; index 2 is the only key left at this point.
                        if (selectName == 2 && (value = (Double) this.doubleAdapter.fromJson(reader)) == null) {
                            // Errors about value carry the name value__ together with the JSON
                            // name value, both here and in the missing check below.
                            throw Util.unexpectedNull("value__", "value", reader);
                        }
                    } else if ((formattedValue = (String) jsonAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("formattedValue", "formattedValue", reader);
                    }
                } else if ((currencyIso = (String) jsonAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("currencyIso", "currencyIso", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order currencyIso, formattedValue, value, so only the
        // first absent one is reported.
        if (currencyIso == null) {
            throw Util.missingProperty("currencyIso", "currencyIso", reader);
        } else if (formattedValue == null) {
            throw Util.missingProperty("formattedValue", "formattedValue", reader);
        } else if (value != null) {
            return new SafeNetInfo.Available.OriginalPrice(currencyIso, formattedValue, value);
        } else {
            throw Util.missingProperty("value__", "value", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        SafeNetInfo.Available.OriginalPrice originalPrice = (SafeNetInfo.Available.OriginalPrice) obj;
        // Null input is rejected rather than written as JSON null.
        if (originalPrice == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("currencyIso");
        this.stringAdapter.toJson(writer, originalPrice.currencyIso);
        writer.name("formattedValue");
        this.stringAdapter.toJson(writer, originalPrice.formattedValue);
        writer.name("value");
        this.doubleAdapter.toJson(writer, originalPrice.value);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.lookup("GeneratedJsonAdapter(SafeNetInfo.Available.OriginalPrice)", 57);
    }
}
