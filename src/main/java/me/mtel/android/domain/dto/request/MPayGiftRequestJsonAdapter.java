/*
 * Converts MPayGiftRequest to and from a JSON object with fromMsisdn, toMsisdn and amount. The two
 * string fields are optional and may be null. Amount is required because the request stores it as
 * a primitive double. fromJson gathers a value for each matched name, skips unknown names and
 * checks amount only after endObject. toJson writes the three fields in a fixed order.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import internal.JsonUtil;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class MPayGiftRequestJsonAdapter extends JsonAdapter {
    /**
     * Fetched for the primitive double type; its result is still null-checked because the request
     * cannot hold a missing amount.
     */
    public final JsonAdapter amountAdapter;
    /**
     * fromJson reads index 0 as fromMsisdn, 1 as toMsisdn and 2 as amount, so this order must
     * match those cases.
     */
    public final I1_2 options = I1_2.l("fromMsisdn", "toMsisdn", "amount");
    public final JsonAdapter stringAdapter;

    public MPayGiftRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        NoAnnotations noAnnotations = NoAnnotations.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "fromMsisdn");
        this.amountAdapter = moshi.adapter(Double.TYPE, noAnnotations, "amount");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String fromMsisdn = null;
        String toMsisdn = null;
        // Boxed so that null means amount has not been seen; a plain 0.0 could not tell that apart
        // from a real zero.
        Double amount = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    fromMsisdn = (String) this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    toMsisdn = (String) this.stringAdapter.fromJson(reader);
                } else if (index == 2) {
                    amount = (Double) this.amountAdapter.fromJson(reader);
                    // An explicit null amount fails immediately, while null msisdn values are
                    // accepted.
                    if (amount == null) {
                        throw JsonUtil.unexpectedNull("amount", "amount", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"fromMsisdn":"a","amount":5} gives a request with toMsisdn null and amount
        // 5.0, while {"fromMsisdn":"a"} throws the missing-property error for amount.
        if (amount != null) {
            return new MPayGiftRequest(fromMsisdn, toMsisdn, amount.doubleValue());
        }
        throw JsonUtil.missingProperty("amount", "amount", reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        MPayGiftRequest mPayGiftRequest = (MPayGiftRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (mPayGiftRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("fromMsisdn");
            this.stringAdapter.toJson(jsonWriter, mPayGiftRequest.fromMsisdn);
            jsonWriter.name("toMsisdn");
            this.stringAdapter.toJson(jsonWriter, mPayGiftRequest.toMsisdn);
            jsonWriter.name("amount");
            // Boxed because the adapter takes an Object.
            this.amountAdapter.toJson(jsonWriter, Double.valueOf(mPayGiftRequest.amount));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(MPayGiftRequest)", 37);
    }
}
