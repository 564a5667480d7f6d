/*
 * Handles the JSON form of PaymentStandaloneBillRequest, with the keys invoiceNumber, cardCode and
 * saveCard. Both string fields are read and written through the one String adapter. Only cardCode
 * and saveCard are tracked in the mask, so invoiceNumber is passed exactly as read and stays null
 * when absent. If both tracked keys appeared, the three-argument constructor runs directly;
 * otherwise the cached synthetic constructor gets the mask and supplies defaults.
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

public final class PaymentStandaloneBillRequestJsonAdapter extends JsonAdapter {
    /**
     * Volatile lazy cache of the default-filling constructor; concurrent first reads at worst
     * repeat the lookup.
     */
    public volatile Constructor constructorRef;
    public final I1_2 options = I1_2.l("invoiceNumber", "cardCode", "saveCard");
    public final JsonAdapter invoiceNumberAdapter;
    public final JsonAdapter saveCardAdapter;

    public PaymentStandaloneBillRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.invoiceNumberAdapter = moshi.adapter(String.class, noAnnotations, "invoiceNumber");
        this.saveCardAdapter = moshi.adapter(Boolean.class, noAnnotations, "saveCard");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            String nextCardCode;
            Boolean nextSaveCard;
            Constructor constructor;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Boolean saveCard = null;
            String cardCode = null;
            // Bit 1 marks cardCode and bit 2 marks saveCard. Bit 0, for invoiceNumber, stays set
            // because that field has no tracked default.
            int mask = -1;
            String invoiceNumber = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            // An index beyond 2 keeps both tracked fields as they are.
                            if (selectName != 2) {
                                nextCardCode = cardCode;
                                nextSaveCard = saveCard;
                            } else {
                                nextSaveCard = (Boolean) this.saveCardAdapter.fromJson(reader);
                                nextCardCode = cardCode;
                                // -5 clears bit 2.
                                mask &= -5;
                            }
                        } else {
                            // cardCode is also a String, so it is read with the adapter obtained
                            // for invoiceNumber.
                            nextCardCode = (String) this.invoiceNumberAdapter.fromJson(reader);
                            nextSaveCard = saveCard;
                            // -3 clears bit 1. With saveCard also read, -3 & -5 = -7.
                            mask &= -3;
                        }
                    } else {
                        // Stored without changing the mask and without a null check.
                        invoiceNumber = (String) this.invoiceNumberAdapter.fromJson(reader);
                        nextSaveCard = saveCard;
                        nextCardCode = cardCode;
                    }
                    // Copy-back runs only for matched keys; skipped keys never reach it, so the
                    // fields keep their values.
                    cardCode = nextCardCode;
                    saveCard = nextSaveCard;
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -7 has bits 1 and 2 clear. Bit 0 stays set either way, so invoiceNumber never
            // decides the path.
            if (mask == -7) {
                return new PaymentStandaloneBillRequest(invoiceNumber, cardCode, saveCard);
            }
            // Some fields are absent: the synthetic constructor fills in their defaults
            Constructor cachedConstructor = this.constructorRef;
            if (cachedConstructor == null) {
                // Exact parameter list: two Strings, the Boolean, the int mask, then the marker
                // type.
                Constructor declaredConstructor = PaymentStandaloneBillRequest.class.getDeclaredConstructor(new Class[]{String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            } else {
                constructor = cachedConstructor;
            }
            // A body with only invoiceNumber and saveCard gives -1 & -5 = -5, leaving bit 1 set,
            // so cardCode takes its default.
            Object newInstance = constructor.newInstance(new Object[]{invoiceNumber, cardCode, saveCard, Integer.valueOf(mask), null});
            return (PaymentStandaloneBillRequest) newInstance;
        } catch (Throwable throwable) {
            // Reader and reflection failures both pass through rethrow as the original Throwable.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        PaymentStandaloneBillRequest paymentStandaloneBillRequest = (PaymentStandaloneBillRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (paymentStandaloneBillRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("invoiceNumber");
            // The same String adapter writes both invoiceNumber and cardCode.
            JsonAdapter jsonAdapter = this.invoiceNumberAdapter;
            jsonAdapter.toJson(jsonWriter, paymentStandaloneBillRequest.invoiceNumber);
            jsonWriter.name("cardCode");
            jsonAdapter.toJson(jsonWriter, paymentStandaloneBillRequest.cardCode);
            jsonWriter.name("saveCard");
            this.saveCardAdapter.toJson(jsonWriter, paymentStandaloneBillRequest.saveCard);
            jsonWriter.endObject();
            return;
        }
        // Writing null requires the nullSafe wrapper named in the message.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(PaymentStandaloneBillRequest)", 50);
    }

    // Rethrows checked exceptions from reflection without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the caught Throwable is thrown unchanged without a
        // checked declaration.
        throw (T) thrown;
    }
}
