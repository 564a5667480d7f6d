/*
 * Maps a JSON object with the keys "merchant", "amount" and "formattedDate" to an MPayTransaction
 * and back. One String adapter serves both text fields. A separate Amount adapter from the builder
 * handles the nested amount, so the amount's JSON shape is settled outside this file. Reading
 * gathers values into locals and builds the object after the closing brace. Writing emits all
 * three keys in the same order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

/* JsonAdapter for MPayTransaction */
public final class MPayTransactionJsonAdapter extends JsonAdapter {

    public final JsonAdapter amountAdapter;
    public final I1_2 options;
    public final JsonAdapter stringAdapter;

    public MPayTransactionJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indices 0, 1 and 2 returned by selectName follow this order, and the branches in
        // fromJson match them.
        this.options = I1_2.l("merchant", "amount", "formattedDate");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "merchant");
        this.amountAdapter = moshi.adapter(Amount.class, NoAnnotations.INSTANCE, "amount");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        Amount amount = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // The String adapter is fetched before branching because it serves both index 0
                // and index 2. Index 1 uses amountAdapter instead.
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            str2 = (String) jsonAdapter.fromJson(reader);
                        }
                    } else {
                        amount = (Amount) this.amountAdapter.fromJson(reader);
                    }
                } else {
                    str = (String) jsonAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No field is checked for presence. Missing keys become null constructor arguments, and a
        // duplicated key keeps its last value.
        return new MPayTransaction(str, amount, str2);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) {
        MPayTransaction mPayTransaction = (MPayTransaction) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (mPayTransaction == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("merchant");
        this.stringAdapter.toJson(writer, mPayTransaction.merchant);
        writer.name("amount");
        // The amount is written through its own delegate, so it appears as whatever structure the
        // Amount adapter produces.
        this.amountAdapter.toJson(writer, mPayTransaction.amount);
        writer.name("formattedDate");
        this.stringAdapter.toJson(writer, mPayTransaction.formattedDate);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The 37 matches the length of the label string.
        return text.AdapterNames.adapterName("GeneratedJsonAdapter(MPayTransaction)", 37);
    }
}
