/*
 * Converts PaymentMPayRequest to and from a JSON object with four keys: amount, msisdn, cardCode
 * and saveCard. The bitmask tracks only cardCode and saveCard. amount and msisdn carry no default
 * and are passed exactly as read, null when missing. With both tracked keys present, the
 * four-argument constructor is used; otherwise the synthetic default-filling constructor is looked
 * up once, cached in constructorRef, and given the mask. The String adapter obtained for msisdn
 * also serves cardCode in both directions.
 */
package me.mtel.android.domain.dto.request;

import util.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import internal.Util;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import java.lang.reflect.Constructor;

import runtime.Intrinsics;

public final class PaymentMPayRequestJsonAdapter extends JsonAdapter {
    /**
     * Lazily cached constructor. The volatile write makes it visible across threads, and a race
     * between first readers only repeats the lookup.
     */
    public volatile Constructor constructorRef;
    public final I1_2 options = I1_2.l("amount", "msisdn", "cardCode", "saveCard");
    public final JsonAdapter amountAdapter;
    public final JsonAdapter msisdnAdapter;
    public final JsonAdapter saveCardAdapter;

    public PaymentMPayRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.amountAdapter = moshi.adapter(Double.class, noAnnotations, "amount");
        this.msisdnAdapter = moshi.adapter(String.class, noAnnotations, "msisdn");
        this.saveCardAdapter = moshi.adapter(Boolean.class, noAnnotations, "saveCard");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Constructor constructor;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String msisdn = null;
            Double amount = null;
            String cardCode = null;
            Boolean saveCard = null;
            // Bit 2 stands for cardCode and bit 3 for saveCard. Bits 0 and 1 stay set, since
            // amount and msisdn are never tracked.
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    // Shared by the msisdn and cardCode branches, both of which read a String.
                    JsonAdapter jsonAdapter = this.msisdnAdapter;
                    if (selectName == 0) {
                        // Neither a mask change nor a null check, so an absent or null amount is
                        // passed on as null.
                        amount = (Double) this.amountAdapter.fromJson(reader);
                    } else if (selectName == 1) {
                        msisdn = (String) jsonAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        cardCode = (String) jsonAdapter.fromJson(reader);
                        // -5 clears bit 2; starting from -1 the mask becomes -5.
                        mask &= -5;
                    } else if (selectName == 3) {
                        saveCard = (Boolean) this.saveCardAdapter.fromJson(reader);
                        // -9 clears bit 3. Combined with cardCode, -5 & -9 gives -13; saveCard
                        // alone gives -9.
                        mask &= -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Only bits 2 and 3 decide the path. For example, a body with amount and msisdn but no
            // cardCode ends at -1 and goes through reflection.
            if (mask == -13) {
                return new PaymentMPayRequest(amount, msisdn, cardCode, saveCard);
            }
            // Some fields are absent: the synthetic constructor fills in their defaults
            Constructor cachedConstructor = this.constructorRef;
            if (cachedConstructor == null) {
                // The exact parameter list is required: four fields, the int mask, and the marker
                // type last.
                Constructor declaredConstructor = PaymentMPayRequest.class.getDeclaredConstructor(new Class[]{Double.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            } else {
                constructor = cachedConstructor;
            }
            // Each bit still set in the mask marks a parameter the constructor fills with its
            // default. The final null fills the marker slot.
            Object newInstance = constructor.newInstance(new Object[]{amount, msisdn, cardCode, saveCard, Integer.valueOf(mask), null});
            return (PaymentMPayRequest) newInstance;
        } catch (Throwable throwable) {
            // Both reader errors and reflection exceptions surface as the original object, with no
            // wrapping layer.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        PaymentMPayRequest paymentMPayRequest = (PaymentMPayRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (paymentMPayRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("amount");
            this.amountAdapter.toJson(jsonWriter, paymentMPayRequest.amount);
            jsonWriter.name("msisdn");
            // Reused for cardCode, keeping the written form symmetric with how fromJson reads it.
            JsonAdapter jsonAdapter = this.msisdnAdapter;
            jsonAdapter.toJson(jsonWriter, paymentMPayRequest.msisdn);
            jsonWriter.name("cardCode");
            jsonAdapter.toJson(jsonWriter, paymentMPayRequest.cardCode);
            jsonWriter.name("saveCard");
            this.saveCardAdapter.toJson(jsonWriter, paymentMPayRequest.saveCard);
            jsonWriter.endObject();
            return;
        }
        // A null value fails here; null output needs the adapter's nullSafe wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(PaymentMPayRequest)", 40);
    }

    // Rethrows checked exceptions from reflection without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type variable is erased, so checked exceptions pass through without appearing in the
        // method signature.
        throw (T) thrown;
    }
}
