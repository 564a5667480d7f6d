/*
 * Converts the credit card part of a standing order between JSON and a CreditCard object that
 * holds a single code string. Reading needs the code key present and non-null, and skips every
 * other key. Writing a non-null card emits an object with only the code name, and a null card
 * throws.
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

public final class StandingOrderUpdateRequest_MtmStandingOrder_CreditCardJsonAdapter extends JsonAdapter<StandingOrderUpdateRequest.MtmStandingOrder.CreditCard> {
    public final JsonAdapter<String> stringAdapter;

    public final I1_2 options;

    public StandingOrderUpdateRequest_MtmStandingOrder_CreditCardJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With a single name, index 0 is code and other keys come back as -1.
        this.options = I1_2.l("code");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "code");
    }

    @Override
    public StandingOrderUpdateRequest.MtmStandingOrder.CreditCard fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String str = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0: {
                    // A repeated code key overwrites the earlier value, so the last occurrence
                    // wins.
                    str = stringAdapter.fromJson(reader);
                    // A JSON null is rejected here. Absence is reported separately after the loop,
                    // so callers can tell {"code":null} from {}.
                    if (str == null) {
                        throw JsonUtil.unexpectedNull("code", "code", reader);
                    }
                    break;
                }
            }
        }
        reader.endObject();
        // str is still null here only when no code key appeared, for example with the empty object
        // {}.
        if (str == null) {
            throw JsonUtil.missingProperty("code", "code", reader);
        } else {
            return new StandingOrderUpdateRequest.MtmStandingOrder.CreditCard(str);
        }
    }

    @Override
    public void toJson(JsonWriter writer, StandingOrderUpdateRequest.MtmStandingOrder.CreditCard value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null) {
            writer.beginObject();
            writer.name("code");
            stringAdapter.toJson(writer, value.code);
            writer.endObject();

            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(StandingOrderUpdateRequest.MtmStandingOrder.CreditCard)", 76);
    }
}
