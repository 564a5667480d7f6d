/*
 * Request body holding one subscriber identity under the JSON key subscriberIdentity; the
 * constructor stores the value without checking it, so it may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

/**
 * Balance request
 */
@JsonClass(generateAdapter = false)
public final class BalanceRequest {

    /**
     * Subscriber identity
     */
    public final String subscriberIdentity;

    /**
     * @param subscriberIdentity Subscriber identity
     */
    public BalanceRequest(
            @Json(name = "subscriberIdentity")
            String subscriberIdentity
    ) {
        this.subscriberIdentity = subscriberIdentity;
    }
}
