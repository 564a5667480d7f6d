/*
 * Converts a suspension-protection amount to and from a JSON object with the keys currencyIso,
 * formattedValue and value. Only formattedValue is required. fromJson fails at once when that key
 * holds JSON null, and fails after the object closes when the key never appeared. currencyIso and
 * value may be absent or null and stay null. toJson writes the three keys in a fixed order.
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

public final class ServiceDetails_SuspensionProtectionJsonAdapter extends JsonAdapter<ServiceDetails.SuspensionProtection> {
    /**
     * This nullable String adapter is used for both currencyIso and value, since neither is
     * null-checked.
     */
    public final JsonAdapter<String> currencyIsoAdapter;
    /**
     * This adapter handles only formattedValue. Any null it returns is turned into an error in
     * fromJson.
     */
    public final JsonAdapter<String> formattedValueAdapter;
    public final FieldOptions options;

    public ServiceDetails_SuspensionProtectionJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is currencyIso, 1 is formattedValue and 2 is value, matching the branches in
        // fromJson.
        this.options = FieldOptions.of("currencyIso", "formattedValue", "value");
        this.currencyIsoAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "currencyIso");
        this.formattedValueAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "formattedValue");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(ServiceDetails.SuspensionProtection)", 57);
    }

    @Override
    public final ServiceDetails.SuspensionProtection fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // The unknown key's name and its value are both skipped, so extra fields in the
            // response do no harm.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = this.currencyIsoAdapter.fromJson(reader);
            } else if (selectName == 1) {
                str2 = this.formattedValueAdapter.fromJson(reader);
                // An explicit "formattedValue": null fails here, with the property named in the
                // error, instead of leaving str2 null.
                if (str2 == null) {
                    throw JsonUtil.unexpectedNull("formattedValue", "formattedValue", reader);
                }
            } else if (selectName == 2) {
                str3 = this.currencyIsoAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // str2 can only be null here if the key never appeared. For example,
        // {"currencyIso":"EUR","value":"4.99"} reaches missingProperty below.
        if (str2 != null) {
            return new ServiceDetails.SuspensionProtection(str, str2, str3);
        }
        throw JsonUtil.missingProperty("formattedValue", "formattedValue", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ServiceDetails.SuspensionProtection suspensionProtection) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (suspensionProtection == null) {
            // A null object is refused. Wrap the adapter with nullSafe() to write JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("currencyIso");
        this.currencyIsoAdapter.toJson(writer, suspensionProtection.currencyIso);
        writer.name("formattedValue");
        this.formattedValueAdapter.toJson(writer, suspensionProtection.formattedValue);
        writer.name("value");
        this.currencyIsoAdapter.toJson(writer, suspensionProtection.value);
        writer.endObject();
    }
}
