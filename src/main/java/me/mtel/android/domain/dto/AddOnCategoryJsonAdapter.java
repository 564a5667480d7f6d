/*
 * Maps AddOnCategory to and from a JSON object with name, categories, activatedAddons and
 * availableAddons keys. Nested categories go through a list adapter for AddOnCategory itself, so
 * the builder's adapters recurse through a tree of any depth. One AddOn list adapter serves both
 * add-on lists. fromJson accepts missing keys, leaving those fields null, and skips unknown keys.
 * toJson always writes all four keys in the same order.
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

import runtime.Intrinsics;

import text.AdapterNames;

public final class AddOnCategoryJsonAdapter extends JsonAdapter {
    public final JsonAdapter addOnListAdapter;
    public final JsonAdapter categoriesAdapter;
    /**
     * The position of each name is the index fromJson switches on: 0 name, 1 categories, 2
     * activatedAddons, 3 availableAddons.
     */
    public final I1_2 options = I1_2.l("name", "categories", "activatedAddons", "availableAddons");
    public final JsonAdapter stringAdapter;

    public AddOnCategoryJsonAdapter(JsonBuilder moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        NoAnnotations noAnnotations = NoAnnotations.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
        this.categoriesAdapter = moshi.adapter(Types.listOf(AddOnCategory.class), noAnnotations, "subcategories");
        // Both add-on lists share this adapter because they have the same element type.
        this.addOnListAdapter = moshi.adapter(Types.listOf(AddOn.class), noAnnotations, "activatedAddons");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        List subcategories = null;
        List activatedAddons = null;
        List availableAddons = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // For example, the key activatedAddons gives index 2, fails the tests for 0 and 1,
                // and is read into activatedAddons; index 3 is read into availableAddons.
                if (index != 0) {
                    if (index != 1) {
                        JsonAdapter jsonAdapter = this.addOnListAdapter;
                        if (index != 2) {
                            if (index == 3) {
                                availableAddons = (List) jsonAdapter.fromJson(reader);
                            }
                        } else {
                            activatedAddons = (List) jsonAdapter.fromJson(reader);
                        }
                    } else {
                        subcategories = (List) this.categoriesAdapter.fromJson(reader);
                    }
                } else {
                    name = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No field is required, so an empty object {} yields a category with all four fields null.
        return new AddOnCategory(name, subcategories, activatedAddons, availableAddons);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        AddOnCategory addOnCategory = (AddOnCategory) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (addOnCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, addOnCategory.name);
        // The nested list is written under categories, the same key it is read from.
        writer.name("categories");
        this.categoriesAdapter.toJson(writer, addOnCategory.subcategories);
        writer.name("activatedAddons");
        List activatedAddons = addOnCategory.activatedAddons;
        JsonAdapter jsonAdapter = this.addOnListAdapter;
        jsonAdapter.toJson(writer, activatedAddons);
        writer.name("availableAddons");
        jsonAdapter.toJson(writer, addOnCategory.availableAddons);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the string's length: 21 + 13 + 1.
        return AdapterNames.withCapacity("GeneratedJsonAdapter(AddOnCategory)", 35);
    }
}
