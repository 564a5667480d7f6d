/*
 * Holds a customer ID and an external ID. Neither is null-checked, so both may be null after
 * construction.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class NbaActivateRequest {
    public final String customerId;
    public final String externalId;

    public NbaActivateRequest(@Json(name = "customerId") String customerId, @Json(name = "externalId") String externalId) {
        this.customerId = customerId;
        this.externalId = externalId;
    }
}
