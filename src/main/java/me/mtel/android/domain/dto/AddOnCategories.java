package me.mtel.android.domain.dto;

import java.util.List;

import app.json.GenerateAdapter;
import app.json.JsonName;

import runtime.Intrinsics;

@GenerateAdapter(generateAdapter = true)
public final class AddOnCategories {
    public final List categories;

    public AddOnCategories(@JsonName(name = "categories") List<AddOnCategory> categories) {
        // categories is required. A null list throws here.
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }
}
