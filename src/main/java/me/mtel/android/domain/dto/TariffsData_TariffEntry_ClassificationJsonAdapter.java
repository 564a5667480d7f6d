/*
 * Maps a classification JSON object with the keys characteristicName, description and icon to
 * TariffsData.TariffEntry.Classification and back. fromJson fills each field from the key at the
 * matching options index, skips unknown keys, and passes whatever it found straight to the
 * constructor. toJson writes the three keys in the same order and hands the nested icon object to
 * its own adapter.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import strings.AdapterNames;

public final class TariffsData_TariffEntry_ClassificationJsonAdapter extends JsonAdapter<TariffsData.TariffEntry.Classification> {
    public final I1_2 options;
    public final JsonAdapter<TariffsData.TariffEntry.Classification.Icon> iconAdapter;
    /**
     * This one String adapter serves both characteristicName and description.
     */
    public final JsonAdapter<String> stringAdapter;

    public TariffsData_TariffEntry_ClassificationJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "name");
        this.iconAdapter = moshi.adapter(TariffsData.TariffEntry.Classification.Icon.class, NoAnnotations.INSTANCE, "icon");
        // Index 0 is characteristicName, 1 is description and 2 is icon, as tested in fromJson.
        this.options = I1_2.l("characteristicName", "description", "icon");
    }

    @Override
    public TariffsData.TariffEntry.Classification fromJson(JsonReader jsonReader) {
        jsonReader.beginObject();
        String characteristicName = null;
        String description = null;
        TariffsData.TariffEntry.Classification.Icon icon = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    characteristicName = stringAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    description = stringAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    icon = iconAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                // Both the name and the value are skipped, so the reader moves on to the next key.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // No field is required. A missing key or a JSON null leaves that argument null, so {}
        // yields a Classification whose three fields are all null.
        return new TariffsData.TariffEntry.Classification(characteristicName, description, icon);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, TariffsData.TariffEntry.Classification classification) {
        // A null classification fails below instead of producing JSON null.
        if (classification != null) {
            jsonWriter.beginObject();
            jsonWriter.name("characteristicName");
            stringAdapter.toJson(jsonWriter, classification.characteristicName);
            jsonWriter.name("description");
            stringAdapter.toJson(jsonWriter, classification.description);
            jsonWriter.name("icon");
            // The nested icon is written by the Icon adapter, which produces its own object.
            iconAdapter.toJson(jsonWriter, classification.icon);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.adapterName("GeneratedJsonAdapter(TariffsData.TariffEntry.Classification)", 60);
    }
}
