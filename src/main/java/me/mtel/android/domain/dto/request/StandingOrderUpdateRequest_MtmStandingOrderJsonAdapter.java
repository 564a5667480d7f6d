/*
 * Converts the standing-order update payload between JSON and a MtmStandingOrder object with four
 * named fields. The constructor gets one delegate adapter per field type from the builder it is
 * given. Both fromJson and toJson pass each field's value to the matching delegate. Reading
 * accepts the keys in any order and skips unknown keys. Only dateOfPayment is required; card, code
 * and limitAmount may be absent or null, and then they stay null. Writing a non-null object emits
 * all four names in the listed order, even for null values.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import util.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import me.mtel.android.domain.dto.Amount;

import jvm.Intrinsics;

public final class StandingOrderUpdateRequest_MtmStandingOrderJsonAdapter extends JsonAdapter<StandingOrderUpdateRequest.MtmStandingOrder> {
    public final JsonAdapter<StandingOrderUpdateRequest.MtmStandingOrder.CreditCard> creditCardAdapter;

    public final JsonAdapter<Amount> amountAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final I1_2 options;

    public StandingOrderUpdateRequest_MtmStandingOrderJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is what the switch in fromJson matches on: 0 card, 1
        // code, 2 dateOfPayment, 3 limitAmount. Reordering this list needs the same change in the
        // cases below.
        this.options = I1_2.l("card", "code", "dateOfPayment", "limitAmount");
        this.creditCardAdapter = moshi.adapter(StandingOrderUpdateRequest.MtmStandingOrder.CreditCard.class, NoAnnotations.INSTANCE, "card");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "code");
        // dateOfPayment uses the primitive int type, and fromJson treats a null from this delegate
        // as an error instead of storing it.
        this.intAdapter = moshi.adapter(int.class, NoAnnotations.INSTANCE, "dateOfPayment");
        this.amountAdapter = moshi.adapter(Amount.class, NoAnnotations.INSTANCE, "limitAmount");
    }

    @Override
    public StandingOrderUpdateRequest.MtmStandingOrder fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        StandingOrderUpdateRequest.MtmStandingOrder.CreditCard creditCard = null;
        String str = null;
        // Kept boxed so that null can mean "key not seen yet" until the whole object has been
        // read.
        Integer integer = null;
        Amount limitAmount = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // -1 stands for a key outside the four names. Both its name and its value are
                // skipped so the reader moves on to the next pair.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    creditCard = (StandingOrderUpdateRequest.MtmStandingOrder.CreditCard)creditCardAdapter.fromJson(reader);
                    break;
                case 1:
                    str = (String)stringAdapter.fromJson(reader);
                    break;
                case 2:
                    Integer unboxed_ = (Integer)intAdapter.fromJson(reader);
                    // An explicit JSON null for dateOfPayment fails here with unexpectedNull. A
                    // key that never appears is caught after the loop with missingProperty, so the
                    // two errors stay distinct.
                    if (unboxed_ == null) {
                        throw JsonUtil.unexpectedNull("dateOfPayment", "dateOfPayment", reader);
                    }
                    integer = unboxed_;
                    break;
                case 3:
                    limitAmount = (Amount)amountAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // The date may appear anywhere in the object, so its absence can only be judged after
        // endObject. For example, {"code":"x"} reaches this point with integer still null and
        // throws.
        if (integer == null) {
            throw JsonUtil.missingProperty("dateOfPayment", "dateOfPayment", reader);
        } else {
            return new StandingOrderUpdateRequest.MtmStandingOrder(creditCard, str, integer, limitAmount);
        }
    }

    @Override
    public void toJson(JsonWriter writer, StandingOrderUpdateRequest.MtmStandingOrder value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null; it falls through to the exception below.
        if(value != null) {
            writer.beginObject();
            writer.name("card");
            creditCardAdapter.toJson(writer, value.card);
            writer.name("code");
            stringAdapter.toJson(writer, value.code);
            writer.name("dateOfPayment");
            intAdapter.toJson(writer, value.dateOfPayment);
            writer.name("limitAmount");
            amountAdapter.toJson(writer, value.limitAmount);
            writer.endObject();

            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(StandingOrderUpdateRequest.MtmStandingOrder)", 65);
    }
}
