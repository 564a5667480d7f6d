package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

/**
 * Request with only subscriberIdentity, which is not null-checked and may be null.
 */
@GenerateAdapter(
        generateAdapter = true
)
public final class SuspensionProtectionRequest {
    public final String subscriberIdentity;

    public SuspensionProtectionRequest(@JsonName(name = "subscriberIdentity") String subscriberIdentity) {
        this.subscriberIdentity = subscriberIdentity;
    }
}
