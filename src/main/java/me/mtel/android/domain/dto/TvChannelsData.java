package me.mtel.android.domain.dto;

import json.Json;
import json.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class TvChannelsData {
    public final List<Category> categories;

    public TvChannelsData(@Json(name = "categories") List<Category> list) {
        this.categories = list;
    }

    @JsonClass(generateAdapter = true)
    public static final class Category {
        public final List<Channel> channels;
        public final String name;
        public final int total;

        /**
         * total is a primitive int, so totalProductCount is required. name and channels may be
         * null.
         */
        public Category(@Json(name = "categoryName") String str, @Json(name = "totalProductCount") int total, @Json(name = "products") List<Channel> list) {
            this.name = str;
            this.total = total;
            this.channels = list;
        }

        @JsonClass(generateAdapter = true)
        public static final class Channel {
            public final List<Image> background;
            public final Integer position;
            public final String title;

            /**
             * position is a boxed Integer, so channelPosition may be absent or null.
             */
            public Channel(@Json(name = "name") String title, @Json(name = "channelPosition") Integer position, @Json(name = "images") List<Image> background) {
                this.title = title;
                this.position = position;
                this.background = background;
            }
        }
    }
}
