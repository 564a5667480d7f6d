/*
 * Reads and writes the top-level TV channel object, whose only key, categories, is required.
 * fromJson hands the array to the category list adapter and skips any other key. toJson writes the
 * list back under the same key.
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

public final class TvChannelsDataJsonAdapter extends JsonAdapter<TvChannelsData> {
    public final I1_2 options;
    public final JsonAdapter<List<TvChannelsData.Category>> categoryListAdapter;

    public TvChannelsDataJsonAdapter(Moshi moshi) {
        // The adapter covers the whole List<TvChannelsData.Category> field type.
        this.categoryListAdapter = moshi.adapter(Types.f(TvChannelsData.Category.class), NoAnnotations.INSTANCE, "categories");
        this.options = I1_2.l("categories");
    }

    @Override
    public TvChannelsData fromJson(JsonReader jsonReader) {
        jsonReader.beginObject();
        List<TvChannelsData.Category> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // The list adapter is only called for index 0. An explicit null fails here as an
                // unexpected null.
                if (selectName == 0 && (list = categoryListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("categories", "categories", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // list is still null only if categories never appeared, which is reported as a missing
        // property. Example: {} throws, while {"categories":[]} returns an object with an empty
        // list.
        if (list != null) {
            return new TvChannelsData(list);
        }
        throw Util.missingProperty("categories", "categories", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, TvChannelsData tvChannelsData) {
        // A null TvChannelsData fails below rather than being written as JSON null.
        if (tvChannelsData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("categories");
            categoryListAdapter.toJson(jsonWriter, tvChannelsData.categories);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.adapterName("GeneratedJsonAdapter(TvChannelsData)", 36);
    }
}
