package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

/**
 * customerId may be null; the adapter still requires activate to be present.
 */
@GenerateAdapter(generateAdapter = true)
public final class DigitalServiceToggleRequest {
    public final boolean activate;
    public final String customerId;

    public DigitalServiceToggleRequest(@JsonName(name = "activate") boolean activate, @JsonName(name = "customerId") String customerId) {
        this.activate = activate;
        this.customerId = customerId;
    }
}
