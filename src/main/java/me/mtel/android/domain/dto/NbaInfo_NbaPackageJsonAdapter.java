/*
 * Maps NbaInfo.NbaPackage to and from a nine-key JSON object holding strings, two amounts and one
 * boolean. Reading stores values in locals and records in an int mask whether
 * "activationLimitReached" appeared. If it did, the plain constructor runs; otherwise a cached
 * reflective constructor that also receives the mask is used. The boolean must not be JSON null,
 * while every other field may be absent or null. Writing emits all nine keys in list order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.lang.reflect.Constructor;

import runtime.Intrinsics;

import util.JsonUtil;

/* JsonAdapter for NbaInfo.NbaPackage */
public final class NbaInfo_NbaPackageJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first read that lacks "activationLimitReached" and reused afterwards. Being
     * volatile publishes it across threads, and a race only repeats the same lookup.
     */
    public volatile Constructor constructorRef;
    public final JsonAdapter amountAdapter;
    public final JsonAdapter booleanAdapter;
    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public NbaInfo_NbaPackageJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the switch cases in fromJson. "activationLimitReached" sits at
        // position 7, which is why bit 7 tracks it.
        this.options = I1_2.l("externalId", "productName", "description", "tooltipDescription", "originalPrice", "actualPrice", "code", "activationLimitReached", "dateOfActivation");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "externalId");
        this.amountAdapter = moshi.adapter(Amount.class, NoAnnotations.INSTANCE, "originalPrice");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, NoAnnotations.INSTANCE, "activationLimitReached");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            NbaInfo.NbaPackage newInstance;
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Also serves as the fallback: false goes to the constructor when the key is absent.
            Boolean bool = false;
            reader.beginObject();
            // All bits start set. Only bit 7 is ever cleared, so i ends as either -1 or -129.
            int i = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Amount amount = null;
            Amount amount2 = null;
            String str5 = null;
            String str6 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        str = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        str2 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        str3 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        str4 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        amount = (Amount) this.amountAdapter.fromJson(reader);
                        break;
                    case 5:
                        amount2 = (Amount) this.amountAdapter.fromJson(reader);
                        break;
                    case 6:
                        str5 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 7:
                        bool = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool != null) {
                            // -129 is ~128, which clears bit 7 once the boolean has been read
                            // successfully.
                            i &= -129;
                            break;
                        } else {
                            // An explicit null for the boolean throws instead of falling back to
                            // false.
                            throw JsonUtil.unexpectedNull("activationLimitReached", "activationLimitReached", reader);
                        }
                    case 8:
                        str6 = (String) this.stringAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // For example, a body containing "activationLimitReached": true gives i = -129 and the
            // direct call. Without that key, i stays -1 and the reflective branch runs with the
            // mask -1.
            if (i == -129) {
                newInstance = new NbaInfo.NbaPackage(str, str2, str3, str4, amount, amount2, str5, bool.booleanValue(), str6);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // Nine field types, then the int mask and the marker class. The list must
                    // follow the DTO's constructor parameters in order.
                    constructor = NbaInfo.NbaPackage.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, Amount.class, Amount.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                // bool is passed boxed and is still false when the key was missing; the marker
                // argument is null.
                newInstance = (NbaInfo.NbaPackage) constructor.newInstance(new Object[]{str, str2, str3, str4, amount, amount2, str5, bool, str6, Integer.valueOf(i), null});
            }
            return newInstance;
        } catch (Throwable throwable) {
            // Any failure, whether reflective or from the reader, leaves through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        NbaInfo.NbaPackage nbaPackage = (NbaInfo.NbaPackage) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (nbaPackage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("externalId");
        this.stringAdapter.toJson(writer, nbaPackage.externalId);
        writer.name("productName");
        this.stringAdapter.toJson(writer, nbaPackage.productName);
        writer.name("description");
        this.stringAdapter.toJson(writer, nbaPackage.description);
        writer.name("tooltipDescription");
        this.stringAdapter.toJson(writer, nbaPackage.tooltipDescription);
        writer.name("originalPrice");
        this.amountAdapter.toJson(writer, nbaPackage.originalPrice);
        writer.name("actualPrice");
        this.amountAdapter.toJson(writer, nbaPackage.actualPrice);
        writer.name("code");
        this.stringAdapter.toJson(writer, nbaPackage.code);
        writer.name("activationLimitReached");
        // The primitive flag is boxed for the delegate, so it is always written as true or false.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(nbaPackage.activationLimitReached));
        writer.name("dateOfActivation");
        this.stringAdapter.toJson(writer, nbaPackage.dateOfActivation);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The 40 equals the length of the label string.
        return text.AdapterNames.adapterName("GeneratedJsonAdapter(NbaInfo.NbaPackage)", 40);
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as it is; the return type exists only so
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
