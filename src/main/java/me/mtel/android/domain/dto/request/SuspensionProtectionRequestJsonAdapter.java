/*
 * Converts SuspensionProtectionRequest to and from a JSON object with the single key
 * subscriberIdentity. Reading never fails for a missing or null identity; the field just stays
 * null. Writing a non-null request emits the key and closes the object. A null request throws
 * instead of producing JSON null.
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

public final class SuspensionProtectionRequestJsonAdapter extends JsonAdapter<SuspensionProtectionRequest> {
    public final JsonAdapter<String> stringAdapter;

    public final I1_2 options;

    public SuspensionProtectionRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = I1_2.l("subscriberIdentity");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "subscriberIdentity");
    }

    @Override
    public SuspensionProtectionRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String str = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // 0 is subscriberIdentity; -1 marks any other key, whose name and value are both
            // skipped.
            int index = reader.selectName(options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }

            if (index == 0) {
                // There is no null check, so {"subscriberIdentity":null} and {} both produce a
                // request whose identity is null. A repeated key keeps the last value.
                str = stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();

        return new SuspensionProtectionRequest(str);
    }

    @Override
    public void toJson(JsonWriter writer, SuspensionProtectionRequest value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null) {
            writer.beginObject();
            writer.name("subscriberIdentity");
            stringAdapter.toJson(writer, value.subscriberIdentity);
            writer.endObject();

            return;
        }

        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.buildString("GeneratedJsonAdapter(SuspensionProtectionRequest)", 49);
    }
}
