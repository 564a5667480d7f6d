package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(generateAdapter = true)
public final class Image {
    public final String url;

    public Image(@JsonName(name = "url") final String url) {
        this.url = url;
    }
}
