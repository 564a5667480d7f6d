/*
 * Converts UsageLimitRequest to and from a JSON object with limitAmount and subscriberIdentity,
 * both strings handled by one delegate. Reading skips unknown keys and accepts missing or null
 * values, which leave the matching field null. Writing a non-null request emits limitAmount and
 * then subscriberIdentity. A null request throws.
 */
package me.mtel.android.domain.dto.request;

import text.AdapterNames;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import jvm.Intrinsics;

public final class UsageLimitRequestJsonAdapter extends JsonAdapter<UsageLimitRequest> {
    public final JsonAdapter<String> stringAdapter;

    public final I1_2 options;

    public UsageLimitRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is limitAmount and 1 is subscriberIdentity, matching the cases in fromJson.
        this.options = I1_2.l("limitAmount", "subscriberIdentity");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "limitAmount");
    }

    @Override
    public UsageLimitRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String str = null;
        String str2 = null;
        reader.beginObject();
        while(reader.hasNext()) {
            switch(reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // limitAmount goes through the string delegate like the identity, so
                    // {"limitAmount":"10"} stores "10".
                    str = stringAdapter.fromJson(reader);
                    break;
                case 1:
                    str2 = stringAdapter.fromJson(reader);
                    break;
                default:
            }
        }

        reader.endObject();

        // With no checks applied, {} yields UsageLimitRequest(limitAmount=null,
        // subscriberIdentity=null).
        return new UsageLimitRequest(str, str2);
    }

    @Override
    public void toJson(JsonWriter writer, UsageLimitRequest value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null) {
            writer.beginObject();
            writer.name("limitAmount");
            stringAdapter.toJson(writer, value.limitAmount);
            writer.name("subscriberIdentity");
            stringAdapter.toJson(writer, value.subscriberIdentity);
            writer.endObject();

            return;
        }
        // Reached only for a null request, which is never written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(UsageLimitRequest)", 39);
    }
}
