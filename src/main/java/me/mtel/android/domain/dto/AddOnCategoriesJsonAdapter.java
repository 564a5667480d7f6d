/*
 * Reads and writes AddOnCategories as a JSON object whose categories key holds a list, with each
 * element handled by the AddOnCategory adapter that the builder provides. Unlike the single-string
 * adapters, this key is required. fromJson throws if the value is an explicit null or the key
 * never appears, and otherwise builds the wrapper once the object closes.
 */
package me.mtel.android.domain.dto;

import collections.NoAnnotations;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.List;

import app.json.JsonAdapter;
import app.json.JsonBuilder;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.json.Types;

import jsonutil.JsonUtil;

import runtime.Intrinsics;

import text.AdapterNames;

public final class AddOnCategoriesJsonAdapter extends JsonAdapter {
    public final I1_2 options = I1_2.l("categories");
    public final JsonAdapter listAdapter;

    public AddOnCategoriesJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The element type AddOnCategory makes the builder supply the list's element adapter.
        this.listAdapter = moshi.adapter(Types.listOf(AddOnCategory.class), NoAnnotations.INSTANCE, "categories");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List categories = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // An explicit null for categories fails at once through unexpectedNull, without
                // reading the rest of the object.
                if (index == 0 && (categories = (List) this.listAdapter.fromJson(reader)) == null) {
                    throw JsonUtil.unexpectedNull("categories", "categories", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // When no categories key appears at all, missingProperty is thrown after the whole object
        // has been read.
        if (categories != null) {
            return new AddOnCategories(categories);
        }
        throw JsonUtil.missingProperty("categories", "categories", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        AddOnCategories addOnCategories = (AddOnCategories) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (addOnCategories == null) {
            // A null object is refused here, as the constructor-checked list cannot be read from
            // it.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("categories");
        this.listAdapter.toJson(writer, addOnCategories.categories);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 37 is the string's length: 21 + 15 + 1.
        return AdapterNames.withCapacity("GeneratedJsonAdapter(AddOnCategories)", 37);
    }
}
