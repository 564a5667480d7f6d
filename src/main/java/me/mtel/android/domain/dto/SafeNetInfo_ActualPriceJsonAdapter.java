/*
 * Reads and writes SafeNetInfo.ActualPrice, whose keys currencyIso, formattedValue and value are
 * all required. fromJson rejects a JSON null for any of them as soon as it is read. After the loop
 * it reports the first absent key in the order currencyIso, formattedValue, value. toJson writes
 * the three keys in that same order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import util.JsonUtil;

import runtime.Intrinsics;

public final class SafeNetInfo_ActualPriceJsonAdapter extends JsonAdapter {
    public final JsonAdapter doubleAdapter;
    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public SafeNetInfo_ActualPriceJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        this.options = I1_2.l("currencyIso", "formattedValue", "value");
        NoAnnotations noAnnotations = NoAnnotations.EMPTY;
        // Shared by currencyIso and formattedValue.
        this.stringAdapter = jsonBuilder.adapter(String.class, noAnnotations, "currencyIso");
        // Double.TYPE requests the primitive double adapter, matching the field's primitive
        // double.
        this.doubleAdapter = jsonBuilder.adapter(Double.TYPE, noAnnotations, "value");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String formattedValue = null;
        String currencyIso = null;
        // Boxed Double so that null after the loop means value was never read, while 0.0 stays a
        // valid price.
        Double value = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName == 2) {
                        value = (Double) this.doubleAdapter.fromJson(jsonReader);
                        if (value == null) {
                            // The error carries value__ and value as its two names, the same pair
                            // used for the missing-property error below.
                            throw JsonUtil.unexpectedNull("value__", "value", jsonReader);
                        }
                    }
                } else {
                    formattedValue = (String) this.stringAdapter.fromJson(jsonReader);
                    if (formattedValue == null) {
                        throw JsonUtil.unexpectedNull("formattedValue", "formattedValue", jsonReader);
                    }
                }
            } else {
                currencyIso = (String) this.stringAdapter.fromJson(jsonReader);
                if (currencyIso == null) {
                    throw JsonUtil.unexpectedNull("currencyIso", "currencyIso", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Example: {"value": 1.5} fails here on currencyIso, even though formattedValue is missing
        // too.
        if (currencyIso == null) {
            throw JsonUtil.missingProperty("currencyIso", "currencyIso", jsonReader);
        } else if (formattedValue == null) {
            throw JsonUtil.missingProperty("formattedValue", "formattedValue", jsonReader);
        } else if (value != null) {
            // Unboxes value; the earlier branches guarantee it is non-null here.
            return new SafeNetInfo.ActualPrice(currencyIso, formattedValue, value.doubleValue());
        } else {
            throw JsonUtil.missingProperty("value__", "value", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        SafeNetInfo.ActualPrice actualPrice = (SafeNetInfo.ActualPrice) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null ActualPrice throws a NullPointerException rather than being written as JSON null.
        if (actualPrice != null) {
            jsonWriter.beginObject();
            jsonWriter.name("currencyIso");
            this.stringAdapter.toJson(jsonWriter, actualPrice.currencyIso);
            jsonWriter.name("formattedValue");
            this.stringAdapter.toJson(jsonWriter, actualPrice.formattedValue);
            jsonWriter.name("value");
            // The double is boxed because the adapter's toJson takes an Object.
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(actualPrice.value));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return text.AdapterNames.get("GeneratedJsonAdapter(SafeNetInfo.ActualPrice)", 45);
    }
}
