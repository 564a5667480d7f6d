/*
 * Holds a single image address, read from and written to the JSON key "url".
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class Image {
    public final String url;

    public Image(@Json(name = "url") final String url) {
        this.url = url;
    }
}
