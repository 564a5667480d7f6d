/*
 * Converts between JSON objects and MPayInfo.Data, reading three Amount values and a
 * "transactions" list. The three Amount keys share one adapter fetched for Amount. The list goes
 * to an adapter built for MPayTransaction. fromJson collects the four values in any order, skips
 * unknown keys, and passes them to the MPayInfo.Data constructor. toJson writes the four keys back
 * in a fixed order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.json.Types;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.util.List;

import intrinsics.Intrinsics;

public final class MPayInfo_DataJsonAdapter extends JsonAdapter {
    /**
     * Indices: depositAmount is 0, availableAmount is 1, limitRemainingAmount is 2, transactions
     * is 3. The switch relies on this order.
     */
    public final I1_2 options = I1_2.l("depositAmount", "availableAmount", "limitRemainingAmount", "transactions");

    /**
     * amountAdapter is shared by all three Amount fields; transactionsAdapter handles only the
     * list.
     */
    public final JsonAdapter amountAdapter;
    public final JsonAdapter transactionsAdapter;

    public MPayInfo_DataJsonAdapter(final JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The "depositAmount" name only labels the first use; availableAmount and
        // limitRemainingAmount use the same adapter.
        this.amountAdapter = moshi.adapter(Amount.class, NoAnnotations.NO_ANNOTATIONS, "depositAmount");

        // Built from MPayTransaction, this adapter's result is cast to a List when read and is
        // given the list when written.
        this.transactionsAdapter = moshi.adapter(
                Types.typeOf(MPayTransaction.class),
                NoAnnotations.NO_ANNOTATIONS,
                "transactions"
        );
    }

    @Override
    public Object fromJson(final JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        Amount depositAmount = null;
        Amount availableAmount = null;
        Amount limitRemainingAmount = null;
        List transactions = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0: {
                        // Each Amount is a nested value that the adapter reads whole, so the
                        // reader returns to this object's next key afterwards.
                        depositAmount = (Amount) amountAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        availableAmount = (Amount) amountAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        limitRemainingAmount = (Amount) amountAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        // A repeated "transactions" key replaces the list read before it.
                        transactions = (List) transactionsAdapter.fromJson(reader);
                        break;
                    }
                }
            } else {
                // Unknown keys and their values, nested ones included, are skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, input that holds only "transactions" yields a Data whose three amounts are
        // null.
        return new MPayInfo.Data(depositAmount, availableAmount, limitRemainingAmount, transactions);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MPayInfo.Data)";
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        MPayInfo.Data data = (MPayInfo.Data) value_;

        // Output order is deposit, available, limit remaining, and then transactions.
        writer.beginObject();
        writer.name("depositAmount");
        amountAdapter.toJson(writer, data.depositAmount);

        writer.name("availableAmount");
        amountAdapter.toJson(writer, data.availableAmount);

        writer.name("limitRemainingAmount");
        amountAdapter.toJson(writer, data.limitRemainingAmount);

        writer.name("transactions");
        transactionsAdapter.toJson(writer, data.transactions);

        writer.endObject();
    }
}
