/*
 * Reads and writes the JSON form of PaymentAllBillsRequest, whose cardCode and saveCard fields
 * both accept defaults. fromJson records in a bitmask which of the two keys appeared. When both
 * appeared it calls the two-argument constructor directly. Otherwise it looks up the synthetic
 * default-filling constructor, caches it in constructorRef, and passes it the mask. Failures from
 * the reader or from reflection leave through rethrow unchanged. toJson writes both keys in a
 * fixed order whatever their values.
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

public final class PaymentAllBillsRequestJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily on the first read that lacks a key. It is volatile so that a constructor
     * stored by one thread is seen by others. Two threads racing on the first read only repeat the
     * lookup.
     */
    public volatile Constructor constructorRef;
    public final I1_2 options = I1_2.l("cardCode", "saveCard");
    public final JsonAdapter cardCodeAdapter;
    public final JsonAdapter saveCardAdapter;

    public PaymentAllBillsRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.cardCodeAdapter = moshi.adapter(String.class, noAnnotations, "cardCode");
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
            // Every bit starts set. Bit 0 stands for cardCode and bit 1 for saveCard; a bit still
            // set after the loop means that key never appeared.
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            nextCardCode = cardCode;
                            nextSaveCard = saveCard;
                        } else {
                            nextSaveCard = (Boolean) this.saveCardAdapter.fromJson(reader);
                            nextCardCode = cardCode;
                            // -3 clears bit 1. From -1 this gives -3; from -2, when cardCode was
                            // already read, it gives -4.
                            mask &= -3;
                        }
                        saveCard = nextSaveCard;
                        cardCode = nextCardCode;
                    } else {
                        cardCode = (String) this.cardCodeAdapter.fromJson(reader);
                        // -2 clears bit 0. No null check follows, so an explicit JSON null counts
                        // as present and is passed on rather than replaced by a default.
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 has bits 0 and 1 clear, meaning both keys were read. A body holding only cardCode
            // leaves the mask at -2 and takes the reflective path below.
            if (mask == -4) {
                return new PaymentAllBillsRequest(cardCode, saveCard);
            }
            // Some fields are absent: the synthetic constructor fills in their defaults
            Constructor cachedConstructor = this.constructorRef;
            if (cachedConstructor == null) {
                // The parameter list must match exactly: the two fields, the int mask, then the
                // marker type. Otherwise getDeclaredConstructor throws NoSuchMethodException.
                Constructor declaredConstructor = PaymentAllBillsRequest.class.getDeclaredConstructor(new Class[]{String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            } else {
                constructor = cachedConstructor;
            }
            // For example, with mask -2 bit 1 is still set, so saveCard is filled by the
            // constructor's default; the null passed for it only fills the slot. The trailing null
            // fills the marker parameter.
            Object newInstance = constructor.newInstance(new Object[]{cardCode, saveCard, Integer.valueOf(mask), null});
            return (PaymentAllBillsRequest) newInstance;
        } catch (Throwable throwable) {
            // Catches everything, parse errors and reflection failures alike, and throws the same
            // object again without wrapping it.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        PaymentAllBillsRequest paymentAllBillsRequest = (PaymentAllBillsRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (paymentAllBillsRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("cardCode");
            this.cardCodeAdapter.toJson(jsonWriter, paymentAllBillsRequest.cardCode);
            jsonWriter.name("saveCard");
            this.saveCardAdapter.toJson(jsonWriter, paymentAllBillsRequest.saveCard);
            jsonWriter.endObject();
            return;
        }
        // Writing null requires the adapter to be wrapped, as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(PaymentAllBillsRequest)", 44);
    }

    // Rethrows checked exceptions from reflection without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as-is.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
