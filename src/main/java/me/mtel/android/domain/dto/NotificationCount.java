/*
 * Holds a single final int count, bound to the JSON key "count" through its constructor parameter.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class NotificationCount {

    public final int count;
    public NotificationCount(@Json(name = "count") int i) {
        this.count = i;
    }

}
