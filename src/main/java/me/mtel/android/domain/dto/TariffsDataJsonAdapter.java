/*
 * Reads and writes TariffsData JSON, where the tariff list travels under the key "products" and
 * pendingDate travels under its own name. fromJson sends each known key to the string adapter or
 * the list adapter and skips any other key. It requires a non-null list before building the
 * object. toJson writes both keys back in the same order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;
import app.json.Types;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import internal.Util;

import java.util.List;

import strings.AdapterNames;

public final class TariffsDataJsonAdapter extends JsonAdapter<TariffsData> {
    public final I1_2 options;
    public final JsonAdapter<List<TariffsData.TariffEntry>> tariffsAdapter;
    public final JsonAdapter<String> pendingDateAdapter;

    public TariffsDataJsonAdapter(Moshi moshi) {
        this.pendingDateAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "pendingDate");
        this.tariffsAdapter = moshi.adapter(Types.f(TariffsData.TariffEntry.class), NoAnnotations.INSTANCE, "tariffs");
        // Index 0 is pendingDate and index 1 is products, and the branches in fromJson test these
        // indexes directly.
        this.options = I1_2.l("pendingDate", "products");
    }

    @Override
    public TariffsData fromJson(JsonReader jsonReader) {
        List<TariffsData.TariffEntry> list = null;
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // The list adapter is only called for index 1. An explicit null products value
                    // fails here, and the error names both the property tariffs and the JSON key
                    // products.
                    if (selectName == 1 && (list = tariffsAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("tariffs", "products", jsonReader);
                    }
                } else {
                    // pendingDate may be absent or null; in either case it stays null.
                    str = pendingDateAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // If list is still null here, products never appeared, and that is reported as a missing
        // property rather than an unexpected null. Example: {"pendingDate":"x"} ends with list
        // null and throws.
        if (list != null) {
            return new TariffsData(str, list);
        }
        throw Util.missingProperty("tariffs", "products", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, TariffsData tariffsData) {
        // A null TariffsData fails below rather than being written as JSON null.
        if (tariffsData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("pendingDate");
            pendingDateAdapter.toJson(jsonWriter, tariffsData.pendingDate);
            jsonWriter.name("products");
            // The tariffs field goes out under the JSON key products, mirroring the read side.
            tariffsAdapter.toJson(jsonWriter, tariffsData.tariffs);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.adapterName("GeneratedJsonAdapter(TariffsData)", 33);
    }
}
