package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

@GenerateAdapter(
        generateAdapter = true
)
public final class UnsuspendedProtectionRequest {
    public final String subscriberIdentity;

    public UnsuspendedProtectionRequest(@JsonName(name = "subscriberIdentity") String subscriberIdentity) {
        this.subscriberIdentity = subscriberIdentity;
    }
}
