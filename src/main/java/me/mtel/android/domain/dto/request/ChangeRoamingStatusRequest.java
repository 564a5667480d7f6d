package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import runtime.Intrinsics;

/**
 * Change roaming status request
 */
@GenerateAdapter(generateAdapter = true)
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
        @JsonName(name  = "subscriberIdentity")
        String subscriberIdentity,

        @JsonName(name  = "activate")
        boolean activate
    ) {
        // activate is a primitive and can never be null, so only subscriberIdentity needs a check.
        Intrinsics.checkNotNullParameter(subscriberIdentity, "subscriberIdentity");
        this.subscriberIdentity = subscriberIdentity;
        this.activate = activate;
    }
}
