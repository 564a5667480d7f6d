/*
 * Converts StandingOrderUpdateRequest to and from a JSON object with the single key
 * MtmStandingOrder. The value under that key is handed whole to the adapter Moshi supplies for the
 * nested MtmStandingOrder type, so this adapter never looks inside it. fromJson skips every other
 * key and builds the request after endObject. toJson writes the one key and delegates its value.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import moshi.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.EmptySet;

import jvm.Intrinsics;

public final class StandingOrderUpdateRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter mtmStandingOrderAdapter;
    /**
     * selectName matches names exactly, so the key must keep its capital M; a body using
     * mtmStandingOrder in lower case is treated as unknown and skipped.
     */
    public final I1_2 options = I1_2.l("MtmStandingOrder");

    public StandingOrderUpdateRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.mtmStandingOrderAdapter = moshi.adapter(StandingOrderUpdateRequest.MtmStandingOrder.class, EmptySet.INSTANCE, "mtmStandingOrder");
    }

    @Override
    public StandingOrderUpdateRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        StandingOrderUpdateRequest.MtmStandingOrder mtmStandingOrder = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // The nested adapter consumes the entire inner object. If the key never
                    // appears, null is passed to the constructor.
                    mtmStandingOrder = (StandingOrderUpdateRequest.MtmStandingOrder) this.mtmStandingOrderAdapter.fromJson(reader);
                }
            } else {
                // The unknown name is consumed before its value is skipped, which keeps the reader
                // positioned at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new StandingOrderUpdateRequest(mtmStandingOrder);
    }

    @Override
    public void toJson(JsonWriter writer, Object object) {
        StandingOrderUpdateRequest value = (StandingOrderUpdateRequest) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("MtmStandingOrder");
        // The nested adapter receives the field as it is, including null, and writes the inner
        // object's members itself.
        this.mtmStandingOrderAdapter.toJson(writer, value.mtmStandingOrder);
        writer.endObject();
    }

    public String toString() {
        return AdapterNames.describe("GeneratedJsonAdapter(StandingOrderUpdateRequest)", 48);
    }
}
