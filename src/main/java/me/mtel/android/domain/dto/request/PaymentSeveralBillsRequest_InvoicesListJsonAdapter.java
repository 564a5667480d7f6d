/*
 * Converts the InvoicesList wrapper, an object with a single invoiceNumbers list field, to and
 * from JSON. fromJson reads that one key and notes in a mask whether it appeared. If the key is
 * present, the one-argument constructor is called. If not, a synthetic constructor looked up once
 * and cached in constructorRef supplies the default. toJson always writes the wrapper object with
 * its single key.
 */
package me.mtel.android.domain.dto.request;

import util.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;
import app.json.Types;

import internal.Util;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.List;

import runtime.Intrinsics;

public final class PaymentSeveralBillsRequest_InvoicesListJsonAdapter extends JsonAdapter {
    public volatile Constructor constructorRef;
    /**
     * Holds one name, so selectName yields either 0 or -1.
     */
    public final I1_2 options = I1_2.l("invoiceNumbers");
    public final JsonAdapter invoiceNumbersAdapter;

    public PaymentSeveralBillsRequest_InvoicesListJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The adapter obtained here handles the list as a whole, both when reading and when
        // writing.
        this.invoiceNumbersAdapter = moshi.adapter(Types.f(String.class), EmptySet.INSTANCE, "invoiceNumbers");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Constructor constructor;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List list = null;
            // Only bit 0 is used, for invoiceNumbers.
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        list = (List) this.invoiceNumbersAdapter.fromJson(reader);
                        // Assigning -2 outright equals -1 & -2, because no other bit is ever
                        // touched. A repeated key just replaces the list.
                        mask = -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -2 means the key was present, even if the adapter returned null for it.
            if (mask == -2) {
                return new PaymentSeveralBillsRequest.InvoicesList(list);
            }
            // The field is absent: the synthetic constructor fills in its default
            Constructor cachedConstructor = this.constructorRef;
            if (cachedConstructor == null) {
                // Needs the exact signature List, int and the marker type; a mismatch throws
                // NoSuchMethodException, which rethrow passes up.
                Constructor declaredConstructor = PaymentSeveralBillsRequest.InvoicesList.class.getDeclaredConstructor(new Class[]{List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            } else {
                constructor = cachedConstructor;
            }
            // Reached only when the key was absent, so the mask is -1 and list is still null; the
            // set bit 0 asks the constructor for its default list.
            Object newInstance = constructor.newInstance(new Object[]{list, Integer.valueOf(mask), null});
            return (PaymentSeveralBillsRequest.InvoicesList) newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        PaymentSeveralBillsRequest.InvoicesList invoicesList = (PaymentSeveralBillsRequest.InvoicesList) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (invoicesList != null) {
            jsonWriter.beginObject();
            jsonWriter.name("invoiceNumbers");
            this.invoiceNumbersAdapter.toJson(jsonWriter, invoicesList.invoiceNumbers);
            jsonWriter.endObject();
            return;
        }
        // A null wrapper is rejected rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(PaymentSeveralBillsRequest.InvoicesList)", 61);
    }

    // Rethrows checked exceptions from reflection without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure lets any caught Throwable be thrown unchanged without being declared.
        throw (T) thrown;
    }
}
