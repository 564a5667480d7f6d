/*
 * Converts UnsuspendedProtectionRequest to and from a JSON object with the single key
 * subscriberIdentity. Reading skips unknown keys and never fails on a missing or null identity;
 * the field then stays null. Writing a non-null request emits the one key and closes the object. A
 * null request throws instead of writing JSON null.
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

public final class UnsuspendedProtectionRequestJsonAdapter extends JsonAdapter<UnsuspendedProtectionRequest> {
    public final JsonAdapter<String> stringAdapter;

    public final I1_2 options;

    public UnsuspendedProtectionRequestJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = I1_2.l("subscriberIdentity");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "subscriberIdentity");
    }

    @Override
    public UnsuspendedProtectionRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String str = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // 0 matches subscriberIdentity; -1 covers any other key, whose name and value are
            // skipped.
            switch(reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The value is stored even when it is null, and a repeated key keeps the last
                    // value read.
                    str = stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();

        return new UnsuspendedProtectionRequest(str);
    }

    @Override
    public void toJson(JsonWriter writer, UnsuspendedProtectionRequest value) {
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
        return AdapterNames.buildString("GeneratedJsonAdapter(UnsuspendedProtectionRequest)", 50);
    }
}
