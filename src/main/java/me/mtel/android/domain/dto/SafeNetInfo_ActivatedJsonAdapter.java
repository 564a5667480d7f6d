/*
 * Reads and writes SafeNetInfo.Activated, whose first three properties are required and last three
 * optional. fromJson records in a bit mask which optional keys were read. When all three were read
 * it calls the public constructor directly; otherwise it calls a constructor found by reflection
 * that takes the mask and a marker argument, and caches that constructor in a volatile field. On
 * both paths, absent required properties are checked after the loop, and toJson writes all six
 * keys in the options order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import util.JsonUtil;

import java.lang.reflect.Constructor;

import runtime.Intrinsics;

public final class SafeNetInfo_ActivatedJsonAdapter extends JsonAdapter {
    public final JsonAdapter actualPriceAdapter;
    public final JsonAdapter booleanAdapter;
    /**
     * Filled by the first fromJson call that needs the reflective path; it is volatile so other
     * threads see the stored constructor and later calls skip the lookup.
     */
    public volatile Constructor<SafeNetInfo.Activated> cachedConstructor;
    public final JsonAdapter dateStringAdapter;
    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public SafeNetInfo_ActivatedJsonAdapter(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "moshi");
        // Selection indices follow this order, and each optional key's index is the bit it clears
        // in the mask, so index 3 clears bit 3 (value 8).
        this.options = I1_2.l("actualPrice", "contractId", "contractName", "dateOfActivation", "dateOfDeactivation", "deactivationButton");
        this.actualPriceAdapter = jsonBuilder.adapter(SafeNetInfo.ActualPrice.class, NoAnnotations.EMPTY, "actualPrice");
        NoAnnotations noAnnotations = NoAnnotations.EMPTY;
        this.stringAdapter = jsonBuilder.adapter(String.class, noAnnotations, "contractId");
        Class<String> stringType = String.class;
        // A second String adapter, used only for the two date fields, so the dates stay plain
        // strings.
        this.dateStringAdapter = jsonBuilder.adapter(stringType, noAnnotations, "dateOfActivation");
        // Boolean.class is the boxed type, so deactivationButton may be null.
        this.booleanAdapter = jsonBuilder.adapter(Boolean.class, noAnnotations, "deactivationButton");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            int mask;
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            SafeNetInfo.ActualPrice actualPrice = null;
            String contractId = null;
            String contractName = null;
            String dateOfActivation = null;
            String dateOfDeactivation = null;
            Boolean deactivationButton = null;
            // A cleared bit marks an optional property that was read from the JSON.
            int defaultsMask = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // The three required properties reject an explicit JSON null here and
                        // never touch the mask; their absence is caught only after the loop.
                        actualPrice = (SafeNetInfo.ActualPrice) this.actualPriceAdapter.fromJson(jsonReader);
                        if (actualPrice == null) {
                            throw JsonUtil.unexpectedNull("actualPrice", "actualPrice", jsonReader);
                        }
                        break;
                    case 1:
                        contractId = (String) this.stringAdapter.fromJson(jsonReader);
                        if (contractId == null) {
                            throw JsonUtil.unexpectedNull("contractId", "contractId", jsonReader);
                        }
                        break;
                    case 2:
                        contractName = (String) this.stringAdapter.fromJson(jsonReader);
                        if (contractName == null) {
                            throw JsonUtil.unexpectedNull("contractName", "contractName", jsonReader);
                        }
                        break;
                    case 3:
                        dateOfActivation = (String) this.dateStringAdapter.fromJson(jsonReader);
                        // -9 has every bit set except 8, so this clears bit 3. The bit is cleared
                        // even when the value read is JSON null, so an explicit null is passed on
                        // rather than replaced.
                        defaultsMask &= -9;
                        break;
                    case 4:
                        dateOfDeactivation = (String) this.dateStringAdapter.fromJson(jsonReader);
                        defaultsMask &= -17;
                        break;
                    case 5:
                        deactivationButton = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        // Example: reading only dateOfActivation and deactivationButton turns -1
                        // into -1 & -9 & -33 = -41, which is not -57, so the reflective path runs
                        // with bit 4 still set.
                        defaultsMask &= -33;
                        break;
                }
            }
            jsonReader.endObject();
            // -57: all optional properties were present, so no defaults are needed.
            if (defaultsMask == -57) {
                // Checked in parameter order, so when several required keys are absent the error
                // names actualPrice before contractId, and contractId before contractName.
                if (actualPrice == null) {
                    throw JsonUtil.missingProperty("actualPrice", "actualPrice", jsonReader);
                } else if (contractId == null) {
                    throw JsonUtil.missingProperty("contractId", "contractId", jsonReader);
                } else if (contractName != null) {
                    return new SafeNetInfo.Activated(actualPrice, contractId, contractName, dateOfActivation, dateOfDeactivation, deactivationButton);
                } else {
                    throw JsonUtil.missingProperty("contractName", "contractName", jsonReader);
                }
            } else {
                Constructor<SafeNetInfo.Activated> constructor = this.cachedConstructor;
                if (constructor == null) {
                    mask = defaultsMask;
                    // The parameter types must match a declared constructor exactly (six values,
                    // then an int, then the marker class), or getDeclaredConstructor throws
                    // NoSuchMethodException.
                    constructor = SafeNetInfo.Activated.class.getDeclaredConstructor(SafeNetInfo.ActualPrice.class, String.class, String.class, String.class, String.class, Boolean.class, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                } else {
                    mask = defaultsMask;
                }
                if (actualPrice == null) {
                    throw JsonUtil.missingProperty("actualPrice", "actualPrice", jsonReader);
                } else if (contractId == null) {
                    throw JsonUtil.missingProperty("contractId", "contractId", jsonReader);
                } else if (contractName != null) {
                    // Passes the mask and a null for the marker parameter; the three lowest bits,
                    // for the required properties, are always still set in the mask.
                    return constructor.newInstance(actualPrice, contractId, contractName, dateOfActivation, dateOfDeactivation, deactivationButton, Integer.valueOf(mask), null);
                } else {
                    throw JsonUtil.missingProperty("contractName", "contractName", jsonReader);
                }
            }
        } catch (Throwable throwable) {
            // Also catches the missing-property and unexpected-null errors thrown above, which
            // pass through sneakyThrow unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        SafeNetInfo.Activated activated = (SafeNetInfo.Activated) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing a null value throws a NullPointerException.
        if (activated != null) {
            jsonWriter.beginObject();
            jsonWriter.name("actualPrice");
            this.actualPriceAdapter.toJson(jsonWriter, activated.actualPrice);
            jsonWriter.name("contractId");
            this.stringAdapter.toJson(jsonWriter, activated.contractId);
            jsonWriter.name("contractName");
            this.stringAdapter.toJson(jsonWriter, activated.contractName);
            jsonWriter.name("dateOfActivation");
            // Both dates and deactivationButton are written even when null.
            this.dateStringAdapter.toJson(jsonWriter, activated.dateOfActivation);
            jsonWriter.name("dateOfDeactivation");
            this.dateStringAdapter.toJson(jsonWriter, activated.dateOfDeactivation);
            jsonWriter.name("deactivationButton");
            this.booleanAdapter.toJson(jsonWriter, activated.deactivationButton);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return text.AdapterNames.get("GeneratedJsonAdapter(SafeNetInfo.Activated)", 43);
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
