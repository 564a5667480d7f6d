package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

/**
 * Balance request
 */
@GenerateAdapter(generateAdapter = true)
public final class BalanceRequest {

    /**
     * Subscriber identity
     */
    public final String subscriberIdentity;

    /**
     * @param subscriberIdentity Subscriber identity
     */
    public BalanceRequest(
            @JsonName(name = "subscriberIdentity")
            String subscriberIdentity
    ) {
        // There is no null check, so the adapter passes null here when the name is absent.
        this.subscriberIdentity = subscriberIdentity;
    }
}
