/*
 * Writes and reads Banner as a JSON object. Strings go to one shared adapter and the nested image
 * to an adapter for Banner.Image. Five keys feed the constructor. "type" is applied afterwards by
 * assigning the mutable field, since Banner has no parameter for it.
 */
package me.mtel.android.domain.dto;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;

import collections.NoAnnotations;

import com.google.android.gms.internal.measurement.I1_2;

import runtime.Intrinsics;

import text.Strings;

public final class BannerJsonAdapter extends JsonAdapter {
    /**
     * The positions here fix the switch cases in fromJson; "type" is last, at index 5.
     */
    public final I1_2 options = I1_2.l("title", "description", "linkName", "linkUrl", "appBackgroundImage", "type");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Banner.Image> imageAdapter;
    public BannerJsonAdapter(JsonBuilder moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "title");
        // Handles the nested "appBackgroundImage" object, so the image's own key mapping lives in
        // that adapter rather than here.
        this.imageAdapter = moshi.adapter(Banner.Image.class, NoAnnotations.INSTANCE, "appBackgroundImage");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        Banner value = (Banner) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // "type" is written like the other keys even though it is not a constructor argument.
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, value.title);
        writer.name("description");
        this.stringAdapter.toJson(writer, value.description);
        writer.name("linkName");
        this.stringAdapter.toJson(writer, value.linkName);
        writer.name("linkUrl");
        this.stringAdapter.toJson(writer, value.linkUrl);
        writer.name("appBackgroundImage");
        this.imageAdapter.toJson(writer, value.appBackgroundImage);
        writer.name("type");
        this.stringAdapter.toJson(writer, value.type);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String description = null;
        String linkName = null;
        String linkUrl = null;
        Banner.Image appBackgroundImage = null;
        String type = null;
        // "type" is not a constructor property, so it is only assigned when present.
        boolean typeSet = false;
        // No value is checked, so missing or null keys leave their locals null, and a repeated key
        // keeps its last value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    title = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    description = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    linkName = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    linkUrl = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    appBackgroundImage = this.imageAdapter.fromJson(reader);
                    break;
                case 5:
                    type = this.stringAdapter.fromJson(reader);
                    typeSet = true;
                    break;
            }
        }
        reader.endObject();
        Banner banner = new Banner(title, description, linkName, linkUrl, appBackgroundImage);
        // When the key is absent, type keeps the null it has from Banner's declaration; when
        // present, even an explicit null is copied over.
        if (typeSet) {
            banner.type = type;
        }
        return banner;
    }

    @Override
    public final String toString() {
        return Strings.build("GeneratedJsonAdapter(Banner)", 28);
    }
}
