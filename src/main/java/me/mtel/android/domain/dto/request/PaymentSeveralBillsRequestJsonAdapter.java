/*
 * Serialises PaymentSeveralBillsRequest, whose invoiceNumbers field is an InvoicesList object
 * handled by a nested adapter obtained from Moshi. fromJson keeps each field in a local variable.
 * Every branch sets the three next* temporaries, which are copied back at the end of each loop
 * pass, and clears one mask bit per field read. When all three keys appeared, the three-argument
 * constructor is used. Otherwise the cached synthetic constructor receives the mask and fills
 * defaults for the keys that were missing.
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

public final class PaymentSeveralBillsRequestJsonAdapter extends JsonAdapter {
    /**
     * Lazily filled; volatile so one thread's stored constructor is seen by others, and a race
     * only repeats the lookup.
     */
    public volatile Constructor constructorRef;
    public final I1_2 options = I1_2.l("invoiceNumbers", "cardCode", "saveCard");
    public final JsonAdapter invoiceNumbersAdapter;
    public final JsonAdapter cardCodeAdapter;
    public final JsonAdapter saveCardAdapter;

    public PaymentSeveralBillsRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Uses whatever adapter Moshi supplies for InvoicesList, so the nested object is parsed by
        // that adapter's own rules.
        this.invoiceNumbersAdapter = moshi.adapter(PaymentSeveralBillsRequest.InvoicesList.class, noAnnotations, "invoiceNumbers");
        this.cardCodeAdapter = moshi.adapter(String.class, noAnnotations, "cardCode");
        this.saveCardAdapter = moshi.adapter(Boolean.class, noAnnotations, "saveCard");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            PaymentSeveralBillsRequest.InvoicesList nextInvoicesList;
            String nextCardCode;
            Boolean nextSaveCard;
            Constructor constructor;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Boolean saveCard = null;
            String cardCode = null;
            PaymentSeveralBillsRequest.InvoicesList invoicesList = null;
            // Bits 0, 1 and 2 stand for invoiceNumbers, cardCode and saveCard. Each bit still set
            // after the loop marks a key that never appeared.
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                // An index other than 0, 1 or 2 leaves every field at its current
                                // value.
                                nextInvoicesList = invoicesList;
                                nextCardCode = cardCode;
                                nextSaveCard = saveCard;
                            } else {
                                nextSaveCard = (Boolean) this.saveCardAdapter.fromJson(reader);
                                // -5 clears bit 2.
                                mask &= -5;
                                nextInvoicesList = invoicesList;
                                nextCardCode = cardCode;
                            }
                        } else {
                            nextInvoicesList = invoicesList;
                            nextSaveCard = saveCard;
                            nextCardCode = (String) this.cardCodeAdapter.fromJson(reader);
                            // -3 clears bit 1.
                            mask &= -3;
                        }
                    } else {
                        nextInvoicesList = (PaymentSeveralBillsRequest.InvoicesList) this.invoiceNumbersAdapter.fromJson(reader);
                        nextCardCode = cardCode;
                        nextSaveCard = saveCard;
                        // -2 clears bit 0. With all three keys read, the mask goes from -1 to -8
                        // whatever their order.
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                    // Skipped keys also refresh the temporaries, so the copy-back below leaves all
                    // three fields unchanged.
                    nextInvoicesList = invoicesList;
                    nextCardCode = cardCode;
                    nextSaveCard = saveCard;
                }
                // Runs after every key. Because each branch set all three temporaries, only the
                // field just read changes; a repeated key overwrites its earlier value.
                saveCard = nextSaveCard;
                cardCode = nextCardCode;
                invoicesList = nextInvoicesList;
            }
            reader.endObject();
            // -8 has bits 0 to 2 clear and all higher bits set. An empty object leaves the mask at
            // -1, so all three fields are defaulted.
            if (mask == -8) {
                return new PaymentSeveralBillsRequest(invoicesList, cardCode, saveCard);
            }
            // Some fields are absent: the synthetic constructor fills in their defaults
            Constructor cachedConstructor = this.constructorRef;
            if (cachedConstructor == null) {
                // Types must match exactly: the InvoicesList, String and Boolean fields, then the
                // int mask and the marker type.
                Constructor declaredConstructor = PaymentSeveralBillsRequest.class.getDeclaredConstructor(new Class[]{PaymentSeveralBillsRequest.InvoicesList.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            } else {
                constructor = cachedConstructor;
            }
            // With only cardCode present the mask is -3, leaving bits 0 and 2 set, so
            // invoiceNumbers and saveCard are taken from their defaults.
            Object newInstance = constructor.newInstance(new Object[]{invoicesList, cardCode, saveCard, Integer.valueOf(mask), null});
            return (PaymentSeveralBillsRequest) newInstance;
        } catch (Throwable throwable) {
            // Every failure, reflective or from parsing, is thrown again as the same object.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        PaymentSeveralBillsRequest paymentSeveralBillsRequest = (PaymentSeveralBillsRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (paymentSeveralBillsRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("invoiceNumbers");
            // The nested adapter writes invoiceNumbers as an object, not a bare list.
            this.invoiceNumbersAdapter.toJson(jsonWriter, paymentSeveralBillsRequest.invoiceNumbers);
            jsonWriter.name("cardCode");
            this.cardCodeAdapter.toJson(jsonWriter, paymentSeveralBillsRequest.cardCode);
            jsonWriter.name("saveCard");
            this.saveCardAdapter.toJson(jsonWriter, paymentSeveralBillsRequest.saveCard);
            jsonWriter.endObject();
            return;
        }
        // Requires a non-null request; null output needs the adapter's nullSafe wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(PaymentSeveralBillsRequest)", 48);
    }

    // Rethrows checked exceptions from reflection without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, letting checked reflection exceptions escape
        // undeclared.
        throw (T) thrown;
    }
}
