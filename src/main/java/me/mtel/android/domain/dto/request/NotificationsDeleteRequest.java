/*
 * Models a delete request whose recipientIds field is an object that itself holds a list of ID
 * strings. In the JSON this nests as {"recipientIds":{"recipientIds":["a","b"]}}. Both
 * constructors throw on null and store the reference they are given.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class NotificationsDeleteRequest {
    public final RecipientIds recipientIds;

    @JsonClass(generateAdapter = false)
    public static final class RecipientIds {
        public final List recipientIds;

        public RecipientIds(@Json(name = "recipientIds") List<String> recipientIds) {
            Intrinsics.checkNotNullParameter(recipientIds, "recipientIds");
            this.recipientIds = recipientIds;
        }
    }

    public NotificationsDeleteRequest(@Json(name = "recipientIds") RecipientIds recipientIds) {
        Intrinsics.checkNotNullParameter(recipientIds, "recipientIds");
        this.recipientIds = recipientIds;
    }
}
