/*
 * Converts ArenaInfo.ArenaPackage objects to and from JSON objects with ten keys, and hands each
 * value to a per-type adapter that the constructor gets once from the JsonBuilder. toJson writes
 * the keys in a fixed order. fromJson reads keys in any order into locals, then builds the object
 * in one of two ways. When all three boolean keys were present it uses the plain ten-argument
 * constructor. Otherwise it uses a constructor found by reflection that also takes a bitmask. That
 * constructor is looked up on first need and kept in constructorCache for later calls.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import app.domain.ActionType;

import collections.NoAnnotations;

import com.google.android.gms.internal.measurement.I1_2;

import java.lang.reflect.Constructor;

import runtime.Intrinsics;

import text.Strings;

import util.JsonUtil;

public final class ArenaInfo_ArenaPackageJsonAdapter extends JsonAdapter {
    /**
     * Key names in the order that selectName maps to indexes 0 to 9 in fromJson; reordering this
     * list means renumbering the switch cases.
     */
    public final I1_2 options;
    /**
     * Shared by all four string properties.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Amount> amountAdapter;
    /**
     * Requested for the primitive boolean type and shared by actionIsAble, freeTrial and
     * recurring.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<ActionType> actionAdapter;
    /**
     * volatile so a constructor stored by one thread is seen by others; if two threads race, each
     * just repeats the lookup and stores an equivalent Constructor.
     */
    public volatile Constructor constructorCache;

    public ArenaInfo_ArenaPackageJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = I1_2.l("externalId", "productName", "description", "tooltipDescription", "originalPrice", "actualPrice", "actionIsAble", "freeTrial", "recurring", "action");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "externalId");
        this.amountAdapter = moshi.adapter(Amount.class, NoAnnotations.INSTANCE, "originalPrice");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, NoAnnotations.INSTANCE, "actionIsAble");
        this.actionAdapter = moshi.adapter(ActionType.class, NoAnnotations.INSTANCE, "action");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        ArenaInfo.ArenaPackage value = (ArenaInfo.ArenaPackage) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Every key is named unconditionally, so all ten appear in the output whatever their
        // values.
        writer.beginObject();

        writer.name("externalId");
        this.stringAdapter.toJson(writer, value.externalId);

        writer.name("productName");
        this.stringAdapter.toJson(writer, value.productName);

        writer.name("description");
        this.stringAdapter.toJson(writer, value.description);

        writer.name("tooltipDescription");
        this.stringAdapter.toJson(writer, value.tooltipDescription);

        writer.name("originalPrice");
        this.amountAdapter.toJson(writer, value.originalPrice);

        writer.name("actualPrice");
        this.amountAdapter.toJson(writer, value.actualPrice);

        writer.name("actionIsAble");
        this.booleanAdapter.toJson(writer, value.actionIsAble);

        writer.name("freeTrial");
        this.booleanAdapter.toJson(writer, value.freeTrial);

        writer.name("recurring");
        this.booleanAdapter.toJson(writer, value.recurring);

        writer.name("action");
        this.actionAdapter.toJson(writer, value.action);

        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // The whole body is wrapped so reflection's checked exceptions can leave through
        // sneakyThrow; exceptions from the reader and from the null checks pass through the same
        // path unchanged.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Boolean.FALSE is a placeholder for the reflective path: newInstance must unbox each
            // argument for a primitive boolean parameter, and null would fail there. An absent key
            // therefore still supplies a value, while its still-set bit in mask marks it as
            // absent.
            Boolean actionIsAble = Boolean.FALSE;
            reader.beginObject();
            // All three booleans start out pointing at the same Boolean.FALSE; each is reassigned
            // on its own when its key is read, so the sharing has no effect.
            Boolean freeTrial = actionIsAble;
            Boolean recurring = freeTrial;
            // Each cleared bit marks a defaulted property that was present in the JSON.
            int mask = -1;
            // Strings, Amounts and action start null, so a missing key leaves them null; only
            // action is checked later.
            String externalId = null;
            String productName = null;
            String description = null;
            String tooltipDescription = null;
            Amount originalPrice = null;
            Amount actualPrice = null;
            ActionType action = null;
            while (reader.hasNext()) {
                // selectName returns the key's position in options, or -1 for a key not listed. An
                // unknown key has both its name and its value skipped so the reader lands on the
                // next key. A repeated key is read again, and its last value wins.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    // Strings and Amounts accept JSON null with no check, unlike the booleans and
                    // action.
                    case 0:
                        externalId = this.stringAdapter.fromJson(reader);
                        continue;
                    case 1:
                        productName = this.stringAdapter.fromJson(reader);
                        continue;
                    case 2:
                        description = this.stringAdapter.fromJson(reader);
                        continue;
                    case 3:
                        tooltipDescription = this.stringAdapter.fromJson(reader);
                        continue;
                    case 4:
                        originalPrice = this.amountAdapter.fromJson(reader);
                        continue;
                    case 5:
                        actualPrice = this.amountAdapter.fromJson(reader);
                        continue;
                    case 6:
                        actionIsAble = this.booleanAdapter.fromJson(reader);
                        if (actionIsAble == null) {
                            throw JsonUtil.unexpectedNull("actionIsAble", "actionIsAble", reader);
                        }
                        // '@' is 64, bit 6, which matches actionIsAble's index 6 among the
                        // constructor parameters; freeTrial and recurring clear bits 7 and 8 the
                        // same way.
                        mask &= (~'@');
                        continue;
                    case 7:
                        freeTrial = this.booleanAdapter.fromJson(reader);
                        if (freeTrial == null) {
                            throw JsonUtil.unexpectedNull("freeTrial", "freeTrial", reader);
                        }
                        mask &= (~0x80);
                        continue;
                    case 8:
                        recurring = this.booleanAdapter.fromJson(reader);
                        if (recurring == null) {
                            throw JsonUtil.unexpectedNull("recurring", "recurring", reader);
                        }
                        mask &= (~0x100);
                        continue;
                    case 9:
                        // action has no mask bit, so it is never defaulted: an explicit null fails
                        // here and an absent key fails after the loop.
                        action = this.actionAdapter.fromJson(reader);
                        if (action == null) {
                            throw JsonUtil.unexpectedNull("action", "action", reader);
                        }
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -449 is ~(64 | 128 | 256), the mask once all three boolean keys were seen, and then
            // the direct constructor suffices. For example, JSON holding only freeTrial of the
            // three leaves -1 & ~128 = -129, which takes the reflective path below.
            if (mask == -449) {
                boolean bool1 = actionIsAble.booleanValue();
                boolean bool2 = freeTrial.booleanValue();
                boolean bool3 = recurring.booleanValue();
                if (action == null) {
                    throw JsonUtil.missingProperty("action", "action", reader);
                }
                return new ArenaInfo.ArenaPackage(externalId, productName, description, tooltipDescription, originalPrice, actualPrice, bool1, bool2, bool3, action);
            }

            // Read the volatile field once into a local so the null check and the use see the same
            // value.
            Constructor localConstructor = this.constructorCache;
            if (localConstructor == null) {
                // The ten property types in constructor order, then an int for mask and the marker
                // class from JsonUtil; getDeclaredConstructor throws NoSuchMethodException unless
                // this exact signature exists.
                Class[] arrayOfClass = new Class[12];
                arrayOfClass[0] = String.class;
                arrayOfClass[1] = String.class;
                arrayOfClass[2] = String.class;
                arrayOfClass[3] = String.class;
                arrayOfClass[4] = Amount.class;
                arrayOfClass[5] = Amount.class;
                arrayOfClass[6] = Boolean.TYPE;
                arrayOfClass[7] = Boolean.TYPE;
                arrayOfClass[8] = Boolean.TYPE;
                arrayOfClass[9] = ActionType.class;
                arrayOfClass[10] = Integer.TYPE;
                arrayOfClass[11] = JsonUtil.defaultConstructorMarker;
                localConstructor = ArenaInfo.ArenaPackage.class.getDeclaredConstructor(arrayOfClass);
                this.constructorCache = localConstructor;
            }
            // Checked here because the reflective path bypasses the check inside the branch above.
            if (action == null) {
                throw JsonUtil.missingProperty("action", "action", reader);
            }
            // The boxed booleans are unboxed by newInstance, and the final null fills the marker
            // parameter. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException, which sneakyThrow rethrows as is.
            return (ArenaInfo.ArenaPackage) localConstructor.newInstance(externalId, productName, description, tooltipDescription, originalPrice, actualPrice, actionIsAble, freeTrial, recurring, action, mask, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return Strings.build("GeneratedJsonAdapter(ArenaInfo.ArenaPackage)", 44);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as its own runtime type; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
