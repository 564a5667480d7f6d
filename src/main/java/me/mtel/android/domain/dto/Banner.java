package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

/**
 * type is mutable and is not a constructor parameter. It stays null until the adapter assigns it
 * after construction.
 */
@GenerateAdapter(generateAdapter=true)
public final class Banner {
    public final String title;
    public final String description;
    public final String linkName;
    public final String linkUrl;
    public final Banner.Image appBackgroundImage;
    public String type;
    public Banner(@JsonName(name="title") String title,
                @JsonName(name="description") String description,
                @JsonName(name="linkName") String linkName,
                @JsonName(name="linkUrl") String linkUrl,
                @JsonName(name="appBackgroundImage") Banner.Image appBackgroundImage) {
        super();
        this.title = title;
        this.description = description;
        this.linkName = linkName;
        this.linkUrl = linkUrl;
        this.appBackgroundImage = appBackgroundImage;
    }

    @GenerateAdapter(generateAdapter=true)
    public static final class Image {
        public final String imageUrl;

        /**
         * The JSON key is "ImageUrl", with a capital I, unlike the other keys.
         */
        public Image(@JsonName(name="ImageUrl") String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
