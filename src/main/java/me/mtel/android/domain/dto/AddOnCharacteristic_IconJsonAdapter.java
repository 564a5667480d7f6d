/*
 * Reads and writes AddOnCharacteristic.Icon as a JSON object with a single url key. Other keys are
 * skipped, and a missing url leaves the field null.
 */
package me.mtel.android.domain.dto;

import collections.NoAnnotations;

import com.google.android.gms.internal.measurement.I1_2;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import runtime.Intrinsics;

import text.AdapterNames;

public final class AddOnCharacteristic_IconJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("url");
    public final JsonAdapter stringAdapter;

    public AddOnCharacteristic_IconJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "url");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String url = null;
        while (reader.hasNext()) {
            // Only url is listed in options, so index 0 is the url and -1 is any other name.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    url = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // The unknown name and its value are both consumed, keeping the reader on the next
                // entry.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AddOnCharacteristic.Icon(url);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        AddOnCharacteristic.Icon icon = (AddOnCharacteristic.Icon) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (icon == null) {
            // A null icon object is refused; a null url inside it is passed to the string adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("url");
        this.stringAdapter.toJson(writer, icon.url);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 46 is the string's length: 21 for the prefix, 24 for the dotted class name and 1 for the
        // closing parenthesis.
        return AdapterNames.withCapacity("GeneratedJsonAdapter(AddOnCharacteristic.Icon)", 46);
    }
}
