/*
 * Converts a category object to TvChannelsData.Category and back, mapping categoryName to name,
 * totalProductCount to total and products to channels. fromJson dispatches keys by options index
 * and skips unknown ones. Only totalProductCount is required: a null or missing value fails.
 * toJson writes the three keys in a fixed order and boxes the count.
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

public final class TvChannelsData_CategoryJsonAdapter extends JsonAdapter<TvChannelsData.Category> {
    public final I1_2 options;
    public final JsonAdapter<List<TvChannelsData.Category.Channel>> channelListAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;

    public TvChannelsData_CategoryJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "categoryName");
        this.integerAdapter = moshi.adapter(Integer.TYPE, NoAnnotations.INSTANCE, "totalProductCount");
        this.channelListAdapter = moshi.adapter(Types.f(TvChannelsData.Category.Channel.class), NoAnnotations.INSTANCE, "channels");
        // Index 0 is categoryName, 1 is totalProductCount and 2 is products.
        this.options = I1_2.l("categoryName", "totalProductCount", "products");
    }

    @Override
    public TvChannelsData.Category fromJson(JsonReader jsonReader) {
        jsonReader.beginObject();
        String str = null;
        // Starts as null, not 0, so an absent count can be told apart from one read as 0.
        Integer num = null;
        List<TvChannelsData.Category.Channel> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    str = stringAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    num = integerAdapter.fromJson(jsonReader);
                    // A JSON null cannot fill the primitive total field.
                    if (num == null) {
                        throw Util.unexpectedNull("totalProductCount", "totalProductCount", jsonReader);
                    }
                } else if (selectName == 2) {
                    // There is no check here, so an absent or null products array becomes a null
                    // channels list.
                    list = channelListAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"categoryName":"News","products":[]} never sets num and throws
        // missingProperty. Adding "totalProductCount":0 returns a Category whose total is 0.
        if (num != null) {
            return new TvChannelsData.Category(str, num.intValue(), list);
        }
        throw Util.missingProperty("totalProductCount", "totalProductCount", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, TvChannelsData.Category category) {
        if (category != null) {
            jsonWriter.beginObject();
            jsonWriter.name("categoryName");
            stringAdapter.toJson(jsonWriter, category.name);
            jsonWriter.name("totalProductCount");
            // The primitive total is boxed so the Integer adapter can write it.
            integerAdapter.toJson(jsonWriter, Integer.valueOf(category.total));
            jsonWriter.name("products");
            channelListAdapter.toJson(jsonWriter, category.channels);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.adapterName("GeneratedJsonAdapter(TvChannelsData.Category)", 45);
    }
}
