/*
 * Converts a BalanceRequest to and from a JSON object with the single key subscriberIdentity,
 * using one string adapter that the constructor fetches from the builder. Parsing skips unknown
 * keys and checks neither for null nor for presence.
 */
package me.mtel.android.domain.dto.request;

import strings.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import runtime.Intrinsics;

public final class BalanceRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    public final I1_2 options;

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null if the key is absent or holds JSON null, and the request is then built with a
        // null identity.
        String subscriberIdentity = null;

        readLoop:
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Falls through to default, whose continue has the same effect as break here;
                    // a repeated key overwrites the earlier value.
                    subscriberIdentity = (String) this.stringAdapter.fromJson(reader);
                default:
                    continue readLoop;
            }
        }

        reader.endObject();
        return new BalanceRequest(subscriberIdentity);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
       BalanceRequest value1 = (BalanceRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Checks the argument before the cast; it is the same reference as value1, so a null is
        // caught before any field access.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("subscriberIdentity");
        this.stringAdapter.toJson(writer, value1.subscriberIdentity);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(BalanceRequest)", 36);
    }

    public BalanceRequestJsonAdapter(JsonBuilder moshi) {
        super();
        JsonAdapter stringAdapter;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        I1_2 options =  I1_2.l("subscriberIdentity");

        this.options = options;
        stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "subscriberIdentity");
        this.stringAdapter = stringAdapter;
    }
}
