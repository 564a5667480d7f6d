/*
 * Converts TopUpDebitRequest to and from a JSON object with fromMsisdn, toMsisdn and amount, all
 * three required. A string delegate handles both strings and a double delegate handles the amount.
 * fromJson collects values into nullable locals and rejects an explicit null as soon as it
 * appears. After the object ends, it reports the first missing key in the order fromMsisdn,
 * toMsisdn, amount. toJson writes the three keys in that same order and throws for a null request.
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

import jvm.Intrinsics;

public final class TopUpDebitRequestJsonAdapter extends JsonAdapter<TopUpDebitRequest> {
    public final JsonAdapter<Double> doubleAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final I1_2 options;

    public TopUpDebitRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0, 1 and 2 correspond to the switch cases in fromJson.
        this.options = I1_2.l("fromMsisdn", "toMsisdn", "amount");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "fromMsisdn");
        this.doubleAdapter = moshi.adapter(double.class, NoAnnotations.INSTANCE, "amount");
    }

    @Override
    public TopUpDebitRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String str = null;
        String str2 = null;
        // A boxed Double lets null mean "not seen", kept apart from a real value. An amount of 0
        // still counts as present.
        Double amount = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch(reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    str = stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw JsonUtil.unexpectedNull("fromMsisdn", "fromMsisdn", reader);
                    }
                    break;
                case 1:
                    str2 = stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        throw JsonUtil.unexpectedNull("toMsisdn", "toMsisdn", reader);
                    }
                    break;
                case 2:
                    amount = doubleAdapter.fromJson(reader);
                    // An explicit JSON null for amount is rejected here, because the constructor
                    // needs a primitive double.
                    if (amount == null) {
                        throw JsonUtil.unexpectedNull("amount", "amount", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Only the first missing key is reported. For example, {"toMsisdn":"b"} reports fromMsisdn
        // even though amount is missing too.
        if (str == null) {
            throw JsonUtil.missingProperty("fromMsisdn", "fromMsisdn", reader);
        } else if (str2 == null) {
            throw JsonUtil.missingProperty("toMsisdn", "toMsisdn", reader);
        } else if (amount == null) {
            throw JsonUtil.missingProperty("amount", "amount", reader);
        } else {
            // amount is unboxed into the constructor's double parameter; the branch above has
            // already ruled out null.
            return new TopUpDebitRequest(str, str2, amount);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TopUpDebitRequest value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null) {
            writer.beginObject();
            writer.name("fromMsisdn");
            stringAdapter.toJson(writer, value.fromMsisdn);
            writer.name("toMsisdn");
            stringAdapter.toJson(writer, value.toMsisdn);
            writer.name("amount");
            // The primitive amount is boxed to Double for the delegate.
            doubleAdapter.toJson(writer, value.amount);
            writer.endObject();

            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(TopUpDebitRequest)", 39);
    }
}
