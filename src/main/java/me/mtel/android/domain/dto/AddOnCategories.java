/*
 * Wraps the list of top-level add-on categories. The constructor rejects a null list, so the
 * adapter always has to supply one.
 */
package me.mtel.android.domain.dto;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class AddOnCategories {
    public final List<AddOnCategory> categories;

    public AddOnCategories(@Json(name = "categories") List<AddOnCategory> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }
}
