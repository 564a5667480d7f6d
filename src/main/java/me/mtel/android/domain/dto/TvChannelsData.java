/*
 * Holds TV channel listings as immutable data. TvChannelsData wraps a list of Category. Each
 * Category holds a name, a total count and a list of Channel, and each Channel holds a title, a
 * position and images. The @Json names map JSON keys onto fields whose names differ from them.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class TvChannelsData {
    /**
     * The JSON key is the same as the field name, categories.
     */
    public final List<Category> categories;

    public TvChannelsData(@Json(name = "categories") List<Category> list) {
        this.categories = list;
    }

    @JsonClass(generateAdapter = false)
    public static final class Category {
        @Json(name = "products")
        public final List<Channel> channels;
        @Json(name = "categoryName")
        public final String name;
        @Json(name = "totalProductCount")
        public final int total;

        public Category(@Json(name = "categoryName") String str, @Json(name = "totalProductCount") int total, @Json(name = "products") List<Channel> list) {
            this.name = str;
            this.total = total;
            this.channels = list;
        }

        @JsonClass(generateAdapter = false)
        public static final class Channel {
            /**
             * Read from the JSON key images, although the field is called background.
             */
            @Json(name = "images")
            public final List<Image> background;
            @Json(name = "channelPosition")
            public final Integer position;
            @Json(name = "name")
            public final String title;

            public Channel(@Json(name = "name") String title, @Json(name = "channelPosition") Integer position, @Json(name = "images") List<Image> background) {
                this.title = title;
                this.position = position;
                this.background = background;
            }
        }
    }
}
