package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import jvm.Intrinsics;

@GenerateAdapter(
        generateAdapter = true
)
public final class TariffChangeRequest {
    public final String subscriberIdentity;

    public final String tariffExternalId;

    public TariffChangeRequest(@JsonName(name = "subscriberIdentity") String subscriberIdentity, @JsonName(name = "tariffExternalId") String tariffExternalId) {
        Intrinsics.checkNotNullParameter(subscriberIdentity, "subscriberIdentity");
        Intrinsics.checkNotNullParameter(tariffExternalId, "tariffExternalId");
        this.subscriberIdentity = subscriberIdentity;
        this.tariffExternalId = tariffExternalId;
    }
}
