/*
 * Converts AddOnCharacteristic to and from a JSON object with characteristicName, description and
 * icon keys. The two string fields share one string adapter. The nested icon object goes to the
 * adapter the builder returns for AddOnCharacteristic.Icon. Absent keys leave nulls, unknown keys
 * are skipped, and toJson writes the three keys in a fixed order.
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

public final class AddOnCharacteristicJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is characteristicName, 1 is description and 2 is icon, following this order.
     */
    public final I1_2 options = I1_2.l("characteristicName", "description", "icon");
    public final JsonAdapter iconAdapter;
    public final JsonAdapter stringAdapter;

    public AddOnCharacteristicJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        NoAnnotations noAnnotations = NoAnnotations.INSTANCE;
        // This one adapter reads and writes both characteristicName and description.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        this.iconAdapter = moshi.adapter(AddOnCharacteristic.Icon.class, noAnnotations, "icon");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String characteristicName = null;
        String description = null;
        AddOnCharacteristic.Icon icon = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The icon value is parsed as a nested object by its own adapter, and
                            // it stays null if the key is absent.
                            icon = (AddOnCharacteristic.Icon) this.iconAdapter.fromJson(reader);
                        }
                    } else {
                        description = (String) jsonAdapter.fromJson(reader);
                    }
                } else {
                    characteristicName = (String) jsonAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // When a key repeats, its last value is the one kept.
        return new AddOnCharacteristic(characteristicName, description, icon);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        AddOnCharacteristic addOnCharacteristic = (AddOnCharacteristic) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The object must be non-null; its fields may be null and are passed on as they are.
        if (addOnCharacteristic == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("characteristicName");
        this.stringAdapter.toJson(writer, addOnCharacteristic.characteristicName);
        writer.name("description");
        this.stringAdapter.toJson(writer, addOnCharacteristic.description);
        writer.name("icon");
        this.iconAdapter.toJson(writer, addOnCharacteristic.icon);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 41 is the string's length: 21 + 19 + 1.
        return AdapterNames.withCapacity("GeneratedJsonAdapter(AddOnCharacteristic)", 41);
    }
}
