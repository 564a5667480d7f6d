/*
 * Holds the subscriber identity for a suspension protection request; the constructor stores it as
 * given, null included.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(
        generateAdapter = false
)
public final class SuspensionProtectionRequest {
    public final String subscriberIdentity;

    public SuspensionProtectionRequest(@Json(name = "subscriberIdentity") String subscriberIdentity) {
        this.subscriberIdentity = subscriberIdentity;
    }
}
