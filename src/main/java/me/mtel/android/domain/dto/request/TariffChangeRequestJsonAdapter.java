/*
 * Converts TariffChangeRequest to and from a JSON object with two required string keys,
 * subscriberIdentity and tariffExternalId, both handled by one string delegate. Reading skips
 * unknown keys and fails on an explicit null for either key. After the object ends, it fails on
 * whichever key was never seen, checking subscriberIdentity first. Writing a non-null request
 * emits both keys in that order.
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

public final class TariffChangeRequestJsonAdapter extends JsonAdapter<TariffChangeRequest> {
    public final JsonAdapter<String> stringAdapter;

    /**
     * Index 0 is subscriberIdentity and 1 is tariffExternalId, matching the cases in fromJson.
     */
    public final I1_2 options = I1_2.l("subscriberIdentity", "tariffExternalId");

    public TariffChangeRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The same string delegate also serves tariffExternalId.
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "subscriberIdentity");
    }

    @Override
    public TariffChangeRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String str = null;
        String str2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    str = stringAdapter.fromJson(reader);
                    // An explicit null fails immediately, which keeps it apart from a missing key
                    // reported after endObject.
                    if (str == null) {
                        throw JsonUtil.unexpectedNull("subscriberIdentity", "subscriberIdentity", reader);
                    }
                    break;
                case 1:
                    str2 = stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        throw JsonUtil.unexpectedNull("tariffExternalId", "tariffExternalId", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The order of these checks decides which error is reported. {} fails on
        // subscriberIdentity, while {"subscriberIdentity":"a"} fails on tariffExternalId.
        if (str == null) {
            throw JsonUtil.missingProperty("subscriberIdentity", "subscriberIdentity", reader);
        } else if (str2 != null) {
            return new TariffChangeRequest(str, str2);
        } else {
            throw JsonUtil.missingProperty("tariffExternalId", "tariffExternalId", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TariffChangeRequest value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null) {
            writer.beginObject();
            writer.name("subscriberIdentity");
            stringAdapter.toJson(writer, value.subscriberIdentity);
            writer.name("tariffExternalId");
            stringAdapter.toJson(writer, value.tariffExternalId);
            writer.endObject();

            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(TariffChangeRequest)", 41);
    }
}
