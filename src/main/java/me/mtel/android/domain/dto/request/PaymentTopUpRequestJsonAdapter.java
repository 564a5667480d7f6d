/*
 * Converts PaymentTopUpRequest objects to and from JSON objects with the keys amount, toMsisdn,
 * cardCode and saveCard. The constructor fetches one adapter per value type from the builder, and
 * fromJson and toJson pass each field to it; toMsisdn and cardCode share the string adapter. While
 * reading, fromJson records in a bit mask whether cardCode and saveCard appeared. When both did,
 * it calls the public constructor. Otherwise it calls a constructor found by reflection that also
 * takes the mask, and caches that lookup in constructorCache for later calls.
 */
package me.mtel.android.domain.dto.request;

import util.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import support.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.lang.reflect.Constructor;

import intrinsics.Intrinsics;

public final class PaymentTopUpRequestJsonAdapter extends JsonAdapter {
    /**
     * Set after the first reflective lookup and read by later calls. It is volatile so other
     * threads see the stored constructor. Two threads racing here would each look up and store the
     * same constructor.
     */
    public volatile Constructor constructorCache;
    /**
     * The order of these names fixes the index that selectName returns: 0 amount, 1 toMsisdn, 2
     * cardCode, 3 saveCard, and -1 for any other key.
     */
    public final I1_2 options = I1_2.l("amount", "toMsisdn", "cardCode", "saveCard");
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;

    public PaymentTopUpRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.doubleAdapter = moshi.adapter(Double.class, NoAnnotations.INSTANCE, "amount");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "toMsisdn");
        this.booleanAdapter = moshi.adapter(Boolean.class, NoAnnotations.INSTANCE, "saveCard");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit mask of parameters not yet read, with all bits set at the start. Bit value 4 is
            // cleared when cardCode is read and 8 when saveCard is read. Example: with both
            // present, -1 & -5 = -5, then -5 & -9 = -13.
            int index = -1;

            Double valueOf = null;
            Boolean bool = null;
            String readerWithOtherConstructorTypes = null;

            String readerWithOtherConstructorTypes2 = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(options);
                // Unknown keys are skipped along with their value, so extra JSON fields do not
                // fail the read.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    // No value is null-checked, so an explicit JSON null or an absent key leaves
                    // null here. A repeated key overwrites the earlier value.
                    valueOf = (Double) doubleAdapter.fromJson(reader);
                } else if (selectName == 1) {
                    readerWithOtherConstructorTypes = (String) stringAdapter.fromJson(reader);
                } else if (selectName == 2) {
                    readerWithOtherConstructorTypes2 = (String) stringAdapter.fromJson(reader);
                    index &= -5;
                } else if (selectName == 3) {
                    bool = (Boolean) booleanAdapter.fromJson(reader);
                    index &= -9;
                }
            }
            reader.endObject();
            // -13 means both tracked bits were cleared, so every argument came from the input and
            // the plain constructor is enough. Whether amount and toMsisdn were present does not
            // affect this test.
            if (index == -13) {
                return new PaymentTopUpRequest(valueOf, readerWithOtherConstructorTypes, readerWithOtherConstructorTypes2, bool);
            }
            Constructor declaredConstructor = constructorCache;
            if (declaredConstructor == null) {
                // The lookup lists the four field types, then the int mask, then the marker type.
                // This matches a constructor that is told which parameters were absent.
                declaredConstructor = PaymentTopUpRequest.class.getDeclaredConstructor(
                        Double.class,
                        String.class,
                        String.class,
                        Boolean.class,
                        Integer.TYPE,
                        JsonUtil.constructorMarker
                );
                constructorCache = declaredConstructor;
            }
            // The mask still has bit 4 set if cardCode was absent and bit 8 set if saveCard was
            // absent. For example it is -5 when cardCode was read but saveCard was not. The
            // trailing null fills the marker slot.
            return (PaymentTopUpRequest) declaredConstructor.newInstance(
                    valueOf,
                    readerWithOtherConstructorTypes,
                    readerWithOtherConstructorTypes2,
                    bool, index,
                    null
            );
        } catch (Throwable throwable) {
            // Any throwable from reading, lookup or construction leaves through sneakyThrow
            // unwrapped. Writing throw in front lets the compiler treat the catch block as ending
            // here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        PaymentTopUpRequest paymentTopUpRequest = (PaymentTopUpRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null, and the message points callers
        // to a null-safe wrapper.
        if (paymentTopUpRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys are written in this fixed order, each followed by its value from the matching
        // adapter.
        writer.name("amount");
        doubleAdapter.toJson(writer, paymentTopUpRequest.amount);
        writer.name("toMsisdn");
        stringAdapter.toJson(writer, paymentTopUpRequest.toMsisdn);
        writer.name("cardCode");
        stringAdapter.toJson(writer, paymentTopUpRequest.cardCode);
        writer.name("saveCard");
        booleanAdapter.toJson(writer, paymentTopUpRequest.saveCard);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The second argument equals the length of the label, 41 characters.
        return AdapterNames.build("GeneratedJsonAdapter(PaymentTopUpRequest)", 41);
    }

    // Rethrows checked reflection exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
