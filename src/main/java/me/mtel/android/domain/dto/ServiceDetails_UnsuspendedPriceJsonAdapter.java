/*
 * Converts an unsuspended price to and from a JSON object with the keys currencyIso,
 * formattedValue and value. formattedValue must be present and non-null: an explicit null is
 * rejected as soon as it is read, and an absent key is rejected once the object is closed. The
 * other two keys are optional strings that stay null when missing. toJson writes all three keys in
 * a fixed order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.FieldOptions;

import collections.NoAnnotations;

import intrinsics.Intrinsics;

import jsonutil.JsonUtil;

import text.AdapterNames;

public final class ServiceDetails_UnsuspendedPriceJsonAdapter extends JsonAdapter<ServiceDetails.UnsuspendedPrice> {
    /**
     * This nullable String adapter serves both currencyIso and value. A null result from it is
     * accepted.
     */
    public final JsonAdapter<String> currencyIsoAdapter;
    /**
     * This adapter handles formattedValue alone. The required-value check is done in fromJson, not
     * by this adapter.
     */
    public final JsonAdapter<String> formattedValueAdapter;
    public final FieldOptions options;

    public ServiceDetails_UnsuspendedPriceJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The name order fixes the indexes used below: currencyIso 0, formattedValue 1, value 2.
        this.options = FieldOptions.of("currencyIso", "formattedValue", "value");
        this.currencyIsoAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "currencyIso");
        this.formattedValueAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "formattedValue");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ServiceDetails.UnsuspendedPrice)", 53);
    }

    @Override
    public final ServiceDetails.UnsuspendedPrice fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // For a key outside the three, both the name and its value are skipped.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = this.currencyIsoAdapter.fromJson(reader);
            } else if (selectName == 1) {
                str2 = this.formattedValueAdapter.fromJson(reader);
                // A JSON null for formattedValue is refused right away. An input like
                // {"formattedValue":null} therefore never reaches the constructor.
                if (str2 == null) {
                    throw JsonUtil.unexpectedNull("formattedValue", "formattedValue", reader);
                }
            } else if (selectName == 2) {
                str3 = this.currencyIsoAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Reaching this check with str2 still null means formattedValue was absent. For example,
        // {} ends in missingProperty below.
        if (str2 != null) {
            return new ServiceDetails.UnsuspendedPrice(str, str2, str3);
        }
        throw JsonUtil.missingProperty("formattedValue", "formattedValue", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ServiceDetails.UnsuspendedPrice unsuspendedPrice) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (unsuspendedPrice == null) {
            // null cannot be written by this adapter. Use nullSafe() when the value may be null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("currencyIso");
        this.currencyIsoAdapter.toJson(writer, unsuspendedPrice.currencyIso);
        writer.name("formattedValue");
        this.formattedValueAdapter.toJson(writer, unsuspendedPrice.formattedValue);
        writer.name("value");
        this.currencyIsoAdapter.toJson(writer, unsuspendedPrice.value);
        writer.endObject();
    }
}
