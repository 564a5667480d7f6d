/*
 * Converts a tariff-entry JSON object to and from TariffsData.TariffEntry, with the classification
 * list carried under productSpecCharacteristicValues. fromJson takes keys in any order through a
 * switch on the options index. A bit mask records which of the four primitive fields (canChange,
 * currentTariff, originalTariff, remainingDays) were present. When all four were read it calls the
 * public constructor; otherwise it calls a reflectively found constructor that supplies defaults.
 * The strings, price and list may be absent or null. toJson always writes all eight keys, and the
 * lazily cached constructor is the only state shared between calls.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;
import app.json.Types;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import strings.AdapterNames;

public final class TariffsData_TariffEntryJsonAdapter extends JsonAdapter<TariffsData.TariffEntry> {
    public final I1_2 options;
    public final JsonAdapter<Amount> amountAdapter;
    /**
     * This one Boolean adapter is shared by canChange, currentTariff and originalTariff.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<TariffsData.TariffEntry.Classification>> classificationListAdapter;
    /**
     * This one String adapter serves both externalId and name.
     */
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<TariffsData.TariffEntry> constructor;

    public TariffsData_TariffEntryJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "id");
        this.amountAdapter = moshi.adapter(Amount.class, NoAnnotations.INSTANCE, "price");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, NoAnnotations.INSTANCE, "canChange");
        this.integerAdapter = moshi.adapter(Integer.TYPE, NoAnnotations.INSTANCE, "remainingDays");
        this.classificationListAdapter = moshi.adapter(Types.f(TariffsData.TariffEntry.Classification.class), NoAnnotations.INSTANCE, "characteristics");
        // The order fixes the switch cases: 0 externalId, 1 name, 2 price, 3 canChange, 4
        // currentTariff, 5 originalTariff, 6 remainingDays, 7 productSpecCharacteristicValues.
        this.options = I1_2.l("externalId", "name", "price", "canChange", "currentTariff", "originalTariff", "remainingDays", "productSpecCharacteristicValues");
    }

    @Override
    public TariffsData.TariffEntry fromJson(JsonReader jsonReader) {
        jsonReader.beginObject();
        // These starting values are placeholders. They are passed only while their mask bit is
        // still set, so the constructor's own defaults replace them.
        Boolean canChange = false;
        Boolean currentTariff = Boolean.valueOf(false);
        Boolean originalTariff = Boolean.valueOf(false);
        Integer num = 0;
        // Mask of constructor parameters still at their default values
        int i = -1;
        String externalId = null;
        String name = null;
        Amount amount = null;
        List<TariffsData.TariffEntry.Classification> list = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    externalId = stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    name = stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    amount = amountAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    canChange = booleanAdapter.fromJson(jsonReader);
                    if (canChange != null) {
                        // Clears bit 3 (value 8), matching canChange as the fourth constructor
                        // parameter. A null is rejected because the field is a primitive boolean.
                        i &= -9;
                        break;
                    } else {
                        throw Util.unexpectedNull("canChange", "canChange", jsonReader);
                    }
                case 4:
                    currentTariff = booleanAdapter.fromJson(jsonReader);
                    if (currentTariff != null) {
                        // Clears bit 4 (value 16), the bit for currentTariff, the fifth parameter.
                        i &= -17;
                        break;
                    } else {
                        throw Util.unexpectedNull("currentTariff", "currentTariff", jsonReader);
                    }
                case 5:
                    originalTariff = booleanAdapter.fromJson(jsonReader);
                    if (originalTariff != null) {
                        // Clears bit 5 (value 32), the bit for originalTariff, the sixth
                        // parameter.
                        i &= -33;
                        break;
                    } else {
                        throw Util.unexpectedNull("originalTariff", "originalTariff", jsonReader);
                    }
                case 6:
                    num = integerAdapter.fromJson(jsonReader);
                    if (num != null) {
                        // Clears bit 6 (value 64), the bit for remainingDays, the seventh
                        // parameter. As with the booleans, a JSON null cannot fill the primitive
                        // field.
                        i &= -65;
                        break;
                    } else {
                        throw Util.unexpectedNull("remainingDays", "remainingDays", jsonReader);
                    }
                case 7:
                    // There is no null check here, so an absent or null list reaches the
                    // constructor as null.
                    list = classificationListAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // -121 is -1 with the bits 8, 16, 32 and 64 all cleared (-1 - 120), so all four primitives
        // were read. Example: a body with only canChange and remainingDays gives -1 & ~8 & ~64 =
        // -73. That takes the reflective path, with defaults for currentTariff and originalTariff.
        if (i == -121) {
            return new TariffsData.TariffEntry(externalId, name, amount, canChange.booleanValue(), currentTariff.booleanValue(), originalTariff.booleanValue(), num.intValue(), list);
        }
        try {
            // Synthetic constructor that fills in defaults for the masked parameters
            Constructor<TariffsData.TariffEntry> cachedConstructor = this.constructor;
            if (cachedConstructor == null) {
                // The parameters are the eight fields, then the int mask and the marker type, in
                // that order.
                cachedConstructor = TariffsData.TariffEntry.class.getDeclaredConstructor(String.class, String.class, Amount.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = cachedConstructor;
            }
            // newInstance unboxes the Boolean and Integer values for the primitive parameters. The
            // null last argument fills the marker slot.
            return cachedConstructor.newInstance(externalId, name, amount, canChange, currentTariff, originalTariff, num, list, i, null);
        } catch (ReflectiveOperationException e) {
            // Lookup failures and exceptions thrown by the constructor (wrapped in
            // InvocationTargetException) leave through sneakyThrow unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, TariffsData.TariffEntry tariffEntry) {
        // A null entry fails below instead of being written as JSON null.
        if (tariffEntry != null) {
            jsonWriter.beginObject();
            jsonWriter.name("externalId");
            stringAdapter.toJson(jsonWriter, tariffEntry.externalId);
            jsonWriter.name("name");
            stringAdapter.toJson(jsonWriter, tariffEntry.name);
            jsonWriter.name("price");
            amountAdapter.toJson(jsonWriter, tariffEntry.price);
            jsonWriter.name("canChange");
            booleanAdapter.toJson(jsonWriter, Boolean.valueOf(tariffEntry.canChange));
            jsonWriter.name("currentTariff");
            booleanAdapter.toJson(jsonWriter, Boolean.valueOf(tariffEntry.currentTariff));
            jsonWriter.name("originalTariff");
            booleanAdapter.toJson(jsonWriter, Boolean.valueOf(tariffEntry.originalTariff));
            jsonWriter.name("remainingDays");
            integerAdapter.toJson(jsonWriter, Integer.valueOf(tariffEntry.remainingDays));
            jsonWriter.name("productSpecCharacteristicValues");
            // The list is written under the same key fromJson reads it from, so written output can
            // be read back.
            classificationListAdapter.toJson(jsonWriter, tariffEntry.productSpecCharacteristicValues);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.adapterName("GeneratedJsonAdapter(TariffsData.TariffEntry)", 45);
    }

    // Rethrows checked exceptions unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
