/*
 * Converts between JSON objects and SafeNetInfo.Available values, using delegate adapters that the
 * constructor obtains from Moshi, one for each property type. fromJson reads keys in any order. It
 * fails when actualPrice, description or productName is explicitly null or absent, and it records
 * in a bitmask which of the other seven properties appeared. When all seven appeared it calls the
 * public constructor directly; otherwise it calls, by reflection, a constructor that also takes
 * the bitmask, and caches that lookup in cachedConstructor. toJson writes all ten properties back
 * in a fixed order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import jsonutil.Util;

import Z3.H_2;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.List;

import names.AdapterNames;

public final class SafeNetInfo_AvailableJsonAdapter extends JsonAdapter {
    /**
     * Set by the first fromJson call that takes the reflective path and reused by later calls.
     * Being volatile, a stored reference is seen by other threads without locking, and concurrent
     * first calls may each do the lookup and store its result.
     */
    public volatile Constructor cachedConstructor;
    /**
     * The order of these ten names fixes the case numbers in fromJson: index 0 is active and index
     * 9 is contractId.
     */
    public final I1_2 options = I1_2.l("active", "actualPrice", "availableContracts", "canActivate", "description", "freeTrial", "originalPrice", "productName", "mainService", "contractId");

    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter actualPriceAdapter;
    public final JsonAdapter originalPriceAdapter;
    public final JsonAdapter availableContractsAdapter;
    public final JsonAdapter contractIdAdapter;

    public SafeNetInfo_AvailableJsonAdapter(Moshi moshi) {
        JsonAdapter adaptar;
        // This one Boolean adapter serves all four Boolean properties: active, canActivate,
        // freeTrial and mainService. The string argument names the property the adapter is
        // requested for.
        adaptar = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "active");
        this.booleanAdapter = adaptar;
        adaptar = moshi.adapter(SafeNetInfo.ActualPrice.class, EmptySet.INSTANCE, "actualPrice");
        this.actualPriceAdapter = adaptar;
        // The element type is passed through H_2.f, and fromJson casts this adapter's result to
        // List.
        adaptar = moshi.adapter(H_2.f(SafeNetInfo.Available.AvailableContract.class), EmptySet.INSTANCE, "availableContracts");
        this.availableContractsAdapter = adaptar;
        adaptar = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        this.stringAdapter = adaptar;
        adaptar = moshi.adapter(SafeNetInfo.Available.OriginalPrice.class, EmptySet.INSTANCE, "originalPrice");
        this.originalPriceAdapter = adaptar;
        // A second String adapter is kept for contractId, while stringAdapter reads description
        // and productName.
        adaptar = moshi.adapter(String.class, EmptySet.INSTANCE, "contractId");
        this.contractIdAdapter = adaptar;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // Every Throwable raised here, whether one of the data errors built by Util or a
        // reflection failure, leaves through rethrow unchanged and unwrapped.
        try {
            reader.beginObject();
            // Each cleared bit marks an optional property that was present in the JSON.
            int n = -1;
            // Values stay typed as Object until construction, and a key that appears twice keeps
            // its last value.
            Object active = null;
            Object actualPrice = null;
            Object availableContracts = null;
            Object canActivate = null;
            Object description = null;
            Object freeTrial = null;
            Object originalPrice = null;
            Object productName = null;
            Object mainService = null;
            Object contractId = null;
            while (reader.hasNext()) {
                // selectName gives the position of the key in options, or -1 for any other key.
                switch (reader.selectName(this.options)) {
                    case 0: {
                        // A key present with a JSON null still clears its bit, so the constructor
                        // receives that null rather than a default.
                        active = this.booleanAdapter.fromJson(reader);
                        // 0xFFFFFFFE is -2, which clears bit 0. Each optional case clears the bit
                        // equal to its case number; for example, case 5 clears 0x20 with
                        // 0xFFFFFFDF.
                        n &= 0xFFFFFFFE;
                        continue;
                    }
                    case 1: {
                        actualPrice = this.actualPriceAdapter.fromJson(reader);
                        if (actualPrice != null) continue;
                        // For a required property, an explicit JSON null fails at once and names
                        // the property, while an absent key is caught after the loop. description
                        // and productName follow the same rule.
                        throw Util.unexpectedNull("actualPrice", "actualPrice", reader);
                    }
                    case 2: {
                        availableContracts = this.availableContractsAdapter.fromJson(reader);
                        n &= 0xFFFFFFFB;
                        continue;
                    }
                    case 3: {
                        canActivate = this.booleanAdapter.fromJson(reader);
                        n &= 0xFFFFFFF7;
                        continue;
                    }
                    case 4: {
                        description = this.stringAdapter.fromJson(reader);
                        if (description != null) continue;
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    case 5: {
                        freeTrial = this.booleanAdapter.fromJson(reader);
                        n &= 0xFFFFFFDF;
                        continue;
                    }
                    case 6: {
                        originalPrice = this.originalPriceAdapter.fromJson(reader);
                        n &= 0xFFFFFFBF;
                        continue;
                    }
                    case 7: {
                        productName = this.stringAdapter.fromJson(reader);
                        if (productName != null) continue;
                        throw Util.unexpectedNull("productName", "productName", reader);
                    }
                    case 8: {
                        mainService = this.booleanAdapter.fromJson(reader);
                        n &= 0xFFFFFEFF;
                        continue;
                    }
                    case 9: {
                        contractId = this.contractIdAdapter.fromJson(reader);
                        n &= 0xFFFFFDFF;
                        continue;
                    }
                    // An unknown key is skipped together with its whole value, so extra fields do
                    // not make parsing fail.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // All optional properties present: the primary constructor can be used.
            if (n == -878) {
                // Here n is -878, which is -1 with bits 0, 2, 3, 5, 6, 8 and 9 cleared:
                // 1+4+8+32+64+256+512 = 877, and ~877 = -878. Bits 1, 4 and 7 belong to the
                // required properties and are never cleared, so an absent required property is
                // still null at this point.
                if (actualPrice == null) {
                    throw Util.missingProperty("actualPrice", "actualPrice", reader);
                }
                if (description == null) {
                    throw Util.missingProperty("description", "description", reader);
                }
                if (productName == null) {
                    throw Util.missingProperty("productName", "productName", reader);
                }
                // The optional arguments are the values as read, so any of them may be null if its
                // key held a JSON null.
                return new SafeNetInfo.Available((Boolean)active, (SafeNetInfo.ActualPrice)actualPrice, (List)availableContracts, (Boolean)canActivate, (String)description, (Boolean)freeTrial, (SafeNetInfo.Available.OriginalPrice)originalPrice, (String)productName, (Boolean)mainService, (String)contractId);
            }
            // Otherwise the synthetic constructor fills in defaults for the properties left unset.
            Constructor constructor = this.cachedConstructor;
            // Only the first call on this path performs the reflective lookup.
            if (constructor == null) {
                // The signature is the ten property types, followed by an int mask and the
                // DEFAULT_CONSTRUCTOR_MARKER type.
                constructor = SafeNetInfo.Available.class.getDeclaredConstructor(new Class[]{Boolean.class, SafeNetInfo.ActualPrice.class, List.class, Boolean.class, String.class, Boolean.class, SafeNetInfo.Available.OriginalPrice.class, String.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.cachedConstructor = constructor;
            }
            // The same required checks as on the direct path are repeated, because this path is
            // reached without them.
            if (actualPrice == null) {
                throw Util.missingProperty("actualPrice", "actualPrice", reader);
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader);
            }
            if (productName == null) {
                throw Util.missingProperty("productName", "productName", reader);
            }
            // n is passed as the int argument and null fills the marker slot. Example: JSON
            // holding only actualPrice, description and productName leaves n at -1, with all seven
            // optional bits set. Adding "active" makes n -2, which leaves bit 0 clear, so active
            // is taken as read.
            return (SafeNetInfo.Available)constructor.newInstance(active, actualPrice, availableContracts, canActivate, description, freeTrial, originalPrice, productName, mainService, contractId, n, null);
        }
        catch (Throwable e){ throw rethrow(e);}

    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        SafeNetInfo.Available available = (SafeNetInfo.Available) obj;
        // A null value is rejected rather than written as JSON null.
        if (available == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every property name is written, in the order of options, whatever its value.
        writer.beginObject();
        writer.name("active");
        this.booleanAdapter.toJson(writer, available.active);
        writer.name("actualPrice");
        this.actualPriceAdapter.toJson(writer, available.actualPrice);
        writer.name("availableContracts");
        this.availableContractsAdapter.toJson(writer, available.availableContracts);
        writer.name("canActivate");
        this.booleanAdapter.toJson(writer, available.canActivate);
        writer.name("description");
        this.stringAdapter.toJson(writer, available.description);
        writer.name("freeTrial");
        this.booleanAdapter.toJson(writer, available.freeTrial);
        writer.name("originalPrice");
        this.originalPriceAdapter.toJson(writer, available.originalPrice);
        writer.name("productName");
        this.stringAdapter.toJson(writer, available.productName);
        writer.name("mainService");
        this.booleanAdapter.toJson(writer, available.mainService);
        writer.name("contractId");
        this.contractIdAdapter.toJson(writer, available.contractId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.lookup("GeneratedJsonAdapter(SafeNetInfo.Available)", 43);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T lets a checked exception escape without being declared.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
