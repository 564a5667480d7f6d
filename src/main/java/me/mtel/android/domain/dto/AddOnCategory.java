/*
 * One node of a category tree: a name, nested subcategories of the same type read from the JSON
 * key categories, and the lists of activated and available add-ons. Every field may be null.
 */
package me.mtel.android.domain.dto;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class AddOnCategory {
    public final List<AddOn> activatedAddons;
    public final List<AddOn> availableAddons;
    public final String name;
    @Json(name = "categories")
    public final List<AddOnCategory> subcategories;

    public AddOnCategory(@Json(name = "name") String name, @Json(name = "categories") List<AddOnCategory> subcategories, @Json(name = "activatedAddons") List<AddOn> activatedAddons, @Json(name = "availableAddons") List<AddOn> availableAddons) {
        this.name = name;
        this.subcategories = subcategories;
        this.activatedAddons = activatedAddons;
        this.availableAddons = availableAddons;
    }
}
