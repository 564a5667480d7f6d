package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

/**
 * Both ids may be null; the adapter requires neither key.
 */
@GenerateAdapter(generateAdapter = true)
public final class NbaActivateRequest {
    public final String customerId;
    public final String externalId;

    public NbaActivateRequest(@JsonName(name = "customerId") String customerId, @JsonName(name = "externalId") String externalId) {
        this.customerId = customerId;
        this.externalId = externalId;
    }
}
