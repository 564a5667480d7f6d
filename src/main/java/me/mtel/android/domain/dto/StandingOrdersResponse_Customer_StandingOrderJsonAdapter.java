/*
 * Converts a standing-order JSON object to and from StandingOrdersResponse.Customer.StandingOrder.
 * fromJson matches each key against options and hands the value to the field adapter built in the
 * constructor, skipping unknown keys. It then builds the object through the public constructor
 * when dateOfPayment was read, or otherwise through a reflectively found constructor that fills in
 * that parameter's default. toJson writes the same four keys in a fixed order. The cached
 * constructor is the only mutable state, and every fromJson call shares it.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import internal.Util;

import java.lang.reflect.Constructor;

import strings.AdapterNames;

public final class StandingOrdersResponse_Customer_StandingOrderJsonAdapter extends JsonAdapter<StandingOrdersResponse.Customer.StandingOrder> {
    /**
     * Key names in the order card, code, dateOfPayment, limitAmount. The index that selectName
     * returns for a key is its position in this list, and the branches in fromJson rely on that.
     */
    public final I1_2 options;
    public final JsonAdapter<Amount> limitAmountAdapter;
    public final JsonAdapter<String> codeAdapter;
    public final JsonAdapter<CreditCard> cardAdapter;
    public final JsonAdapter<Integer> dateOfPaymentAdapter;
    /**
     * Filled lazily on the first read that lacks dateOfPayment. It is volatile so a lookup stored
     * by one thread is seen by others. Concurrent first reads may each do the lookup and store an
     * equivalent result.
     */
    public volatile Constructor<StandingOrdersResponse.Customer.StandingOrder> constructor;

    public StandingOrdersResponse_Customer_StandingOrderJsonAdapter(Moshi moshi) {
        this.cardAdapter = moshi.adapter(CreditCard.class, NoAnnotations.INSTANCE, "card");
        this.codeAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "code");
        this.dateOfPaymentAdapter = moshi.adapter(Integer.TYPE, NoAnnotations.INSTANCE, "dateOfPayment");
        this.limitAmountAdapter = moshi.adapter(Amount.class, NoAnnotations.INSTANCE, "limitAmount");
        this.options = I1_2.l("card", "code", "dateOfPayment", "limitAmount");
    }

    @Override
    public StandingOrdersResponse.Customer.StandingOrder fromJson(JsonReader jsonReader) {
        jsonReader.beginObject();
        // Placeholder only. When dateOfPayment is absent, this 0 is passed with its mask bit still
        // set, so the constructor's default is used instead.
        Integer num = 0;
        // Mask of constructor parameters still at their default values
        int i = -1;
        CreditCard creditCard = null;
        String str = null;
        Amount amount = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    creditCard = cardAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    str = codeAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    num = dateOfPaymentAdapter.fromJson(jsonReader);
                    // An explicit JSON null is rejected because the field is a primitive int. An
                    // absent key is not an error.
                    if (num == null) {
                        throw Util.unexpectedNull("dateOfPayment", "dateOfPayment", jsonReader);
                    }
                    // Clears bit 2 (value 4), which belongs to the third constructor parameter,
                    // leaving -5. The card, code and limitAmount branches never touch the mask, so
                    // an absent key there just leaves the value null.
                    i = -5;
                } else if (selectName == 3) {
                    amount = limitAmountAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A mask of -5 means dateOfPayment was read, so every argument is known and the plain
        // constructor avoids reflection. Example: {"code":"A","dateOfPayment":15} gives i = -5 and
        // calls it with card null, code "A", 15 and limitAmount null.
        if (i == -5) {
            return new StandingOrdersResponse.Customer.StandingOrder(creditCard, str, num.intValue(), amount);
        }
        try {
            // Synthetic constructor that fills in defaults for the masked parameters
            Constructor<StandingOrdersResponse.Customer.StandingOrder> cachedConstructor = this.constructor;
            if (cachedConstructor == null) {
                // Looks up the four fields followed by the int mask and the marker type. If no
                // such constructor is declared, the ReflectiveOperationException is rethrown
                // below.
                cachedConstructor = StandingOrdersResponse.Customer.StandingOrder.class.getDeclaredConstructor(CreditCard.class, String.class, Integer.TYPE, Amount.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = cachedConstructor;
            }
            // Example: {"code":"A"} leaves i at -1, so the call passes num 0, mask -1 and a null
            // marker, and the constructor replaces the 0 with its default.
            return cachedConstructor.newInstance(creditCard, str, num, amount, i, null);
        } catch (ReflectiveOperationException e) {
            // Covers both lookup failures and exceptions thrown inside the constructor, which
            // arrive wrapped in InvocationTargetException. sneakyThrow itself always throws, so
            // this throw only ends the branch.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, StandingOrdersResponse.Customer.StandingOrder standingOrder) {
        // A null StandingOrder is not written as JSON null; it fails below.
        if (standingOrder != null) {
            jsonWriter.beginObject();
            jsonWriter.name("card");
            cardAdapter.toJson(jsonWriter, standingOrder.card);
            jsonWriter.name("code");
            codeAdapter.toJson(jsonWriter, standingOrder.code);
            jsonWriter.name("dateOfPayment");
            // The primitive field is boxed so the Integer adapter can write it.
            dateOfPaymentAdapter.toJson(jsonWriter, Integer.valueOf(standingOrder.dateOfPayment));
            jsonWriter.name("limitAmount");
            limitAmountAdapter.toJson(jsonWriter, standingOrder.limitAmount);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.adapterName("GeneratedJsonAdapter(StandingOrdersResponse.Customer.StandingOrder)", 67);
    }

    // Rethrows checked exceptions unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
