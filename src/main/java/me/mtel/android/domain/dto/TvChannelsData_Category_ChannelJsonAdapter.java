/*
 * Converts a channel object to TvChannelsData.Category.Channel and back, mapping name to title,
 * channelPosition to position and images to background. fromJson accepts any subset of the three
 * keys, skips unknown ones and builds the channel from whatever it read. toJson writes all three
 * keys in order.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonWriter;
import json.Moshi;
import app.json.Types;

import com.google.android.gms.internal.measurement.I1_2;

import collections.NoAnnotations;

import java.util.List;

import strings.AdapterNames;

public final class TvChannelsData_Category_ChannelJsonAdapter extends JsonAdapter<TvChannelsData.Category.Channel> {
    public final I1_2 options;
    public final JsonAdapter<List<Image>> imageListAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<String> stringAdapter;

    public TvChannelsData_Category_ChannelJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "name");
        // Uses the boxed Integer.class, unlike the Integer.TYPE used for counts elsewhere, which
        // matches the nullable position field.
        this.integerAdapter = moshi.adapter(Integer.class, NoAnnotations.INSTANCE, "channelPosition");
        this.imageListAdapter = moshi.adapter(Types.f(Image.class), NoAnnotations.INSTANCE, "images");
        this.options = I1_2.l("name", "channelPosition", "images");
    }

    @Override
    public TvChannelsData.Category.Channel fromJson(JsonReader jsonReader) {
        jsonReader.beginObject();
        String str = null;
        Integer num = null;
        List<Image> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    str = stringAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    // There is no null check here, so a null or absent channelPosition reaches the
                    // constructor as null.
                    num = integerAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    list = imageListAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"name":"A"} gives a Channel titled "A" whose position and images are both
        // null.
        return new TvChannelsData.Category.Channel(str, num, list);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, TvChannelsData.Category.Channel channel) {
        // A null Channel fails below instead of being written as JSON null.
        if (channel != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            stringAdapter.toJson(jsonWriter, channel.title);
            jsonWriter.name("channelPosition");
            integerAdapter.toJson(jsonWriter, channel.position);
            jsonWriter.name("images");
            // The background field is written under the key images, the same key fromJson reads it
            // from.
            imageListAdapter.toJson(jsonWriter, channel.background);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterNames.adapterName("GeneratedJsonAdapter(TvChannelsData.Category.Channel)", 53);
    }
}
