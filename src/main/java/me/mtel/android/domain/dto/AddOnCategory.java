package me.mtel.android.domain.dto;

import java.util.List;

import app.json.GenerateAdapter;
import app.json.JsonName;

/**
 * Every field may be null. Subcategories nest the same type to any depth.
 */
@GenerateAdapter(generateAdapter = true)
public final class AddOnCategory {
    public final List activatedAddons;
    public final List availableAddons;
    public final String name;
    public final List subcategories;

    /**
     * The JSON key "categories" fills subcategories.
     */
    public AddOnCategory(@JsonName(name = "name") String name, @JsonName(name = "categories") List<AddOnCategory> subcategories, @JsonName(name = "activatedAddons") List<AddOn> activatedAddons, @JsonName(name = "availableAddons") List<AddOn> availableAddons) {
        this.name = name;
        this.subcategories = subcategories;
        this.activatedAddons = activatedAddons;
        this.availableAddons = availableAddons;
    }
}
