/*
 * Holds the subscriber identity for an unsuspended protection request; the constructor stores it
 * unchecked, so it may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(
        generateAdapter = false
)
public final class UnsuspendedProtectionRequest {
    public final String subscriberIdentity;

    public UnsuspendedProtectionRequest(@Json(name = "subscriberIdentity") String subscriberIdentity) {
        this.subscriberIdentity = subscriberIdentity;
    }
}
