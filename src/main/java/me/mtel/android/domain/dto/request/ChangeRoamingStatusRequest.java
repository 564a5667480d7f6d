package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

/**
 * Change roaming status request
 */
@JsonClass(generateAdapter = false)
public final class ChangeRoamingStatusRequest {

    /**
     * Subscriber identity
     */
    public final String subscriberIdentity;

    /**
     * Whether roaming is to be activated
     */
    public final boolean activate;

    /**
     * @param subscriberIdentity Subscriber identity
     * @param activate Whether roaming is to be activated
     */
    public ChangeRoamingStatusRequest(
        @Json(name  = "subscriberIdentity")
        String subscriberIdentity,

        @Json(name  = "activate")
        boolean activate
    ) {
        // activate is a primitive and can never be null, so only subscriberIdentity needs a check.
        Intrinsics.checkNotNullParameter(subscriberIdentity, "subscriberIdentity");
        this.subscriberIdentity = subscriberIdentity;
        this.activate = activate;
    }
}
