/*
 * Holds the activated and available add-on lists of one response. Both fields are set once in the
 * constructor, and either may be null.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class AddOns {
    public final List<AddOn> activatedAddons;
    public final List<AddOn> availableAddons;

    public AddOns(@Json(name = "activatedAddons") List<AddOn> activatedAddons, @Json(name = "availableAddons") List<AddOn> availableAddons) {
        this.activatedAddons = activatedAddons;
        this.availableAddons = availableAddons;
    }
}
