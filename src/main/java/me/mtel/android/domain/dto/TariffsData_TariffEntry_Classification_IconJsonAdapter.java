/*
 * Maps the single-key icon object {"url": ...} to TariffsData.TariffEntry.Classification.Icon and
 * back, skipping any other keys when reading.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import strings.AdapterNames;

public final class TariffsData_TariffEntry_Classification_IconJsonAdapter extends JsonAdapter<TariffsData.TariffEntry.Classification.Icon> {
    public final I1_2 options;
    public final JsonAdapter<String> stringAdapter;

    public TariffsData_TariffEntry_Classification_IconJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "url");
        // There is only one name here, so selectName yields 0 for url and -1 for any other key.
        this.options = I1_2.l("url");
    }

    @Override
    public TariffsData.TariffEntry.Classification.Icon fromJson(JsonReader jsonReader) {
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // An absent or null url leaves str null, and that null is passed on unchanged.
                    str = stringAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"url":"u","size":3} skips size and returns an Icon whose url is "u".
        return new TariffsData.TariffEntry.Classification.Icon(str);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, TariffsData.TariffEntry.Classification.Icon icon) {
        // A null Icon fails below rather than being written as JSON null.
        if (icon != null) {
            jsonWriter.beginObject();
            jsonWriter.name("url");
            stringAdapter.toJson(jsonWriter, icon.url);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.adapterName("GeneratedJsonAdapter(TariffsData.TariffEntry.Classification.Icon)", 65);
    }
}
