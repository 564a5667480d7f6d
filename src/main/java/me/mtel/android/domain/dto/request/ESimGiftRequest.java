/*
 * Immutable holder for one customerId string, read from and written to JSON by
 * ESimGiftRequestJsonAdapter, which rejects a missing or null value.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class ESimGiftRequest {

    public final String customerId;

    public ESimGiftRequest(@Json(name = "customerId") String customerId) {
        this.customerId = customerId;
    }


}
