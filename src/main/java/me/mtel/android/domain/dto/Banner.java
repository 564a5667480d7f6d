/*
 * Holds a banner's title, description, link and nested background image as read from JSON, plus a
 * mutable type that the constructor does not set.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter=false)
public final class Banner {
    public final String title;
    public final String description;
    public final String linkName;
    public final String linkUrl;
    public final Banner.Image appBackgroundImage;
    /**
     * Has no initializer and no constructor parameter, so it stays null until an adapter or caller
     * assigns it.
     */
    public String type;
    public Banner(@Json(name="title") String title,
                @Json(name="description") String description,
                @Json(name="linkName") String linkName,
                @Json(name="linkUrl") String linkUrl,
                @Json(name="appBackgroundImage") Banner.Image appBackgroundImage) {
        super();
        this.title = title;
        this.description = description;
        this.linkName = linkName;
        this.linkUrl = linkUrl;
        this.appBackgroundImage = appBackgroundImage;
    }

    /** The banner's link (linkUrl), under the name the overview handlers read. */
    public String getActionUrl() {
        return linkUrl;
    }

    @JsonClass(generateAdapter=false)
    public static final class Image {
        @Json(name = "ImageUrl")
        public final String imageUrl;

        public Image(@Json(name="ImageUrl") String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
