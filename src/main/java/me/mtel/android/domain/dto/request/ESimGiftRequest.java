package me.mtel.android.domain.dto.request;

import b4.Json;
import b4.JsonClass;

@JsonClass(generateAdapter = true)
public final class ESimGiftRequest {

    /**
     * The JSON adapter rejects a missing or null customerId.
     */
    public final String customerId;

    public ESimGiftRequest(@Json(name = "customerId") String customerId) {
        this.customerId = customerId;
    }


}
