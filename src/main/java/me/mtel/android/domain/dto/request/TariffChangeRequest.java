/*
 * Carries a subscriber identity and an external tariff id for a tariff change. The constructor
 * refuses null for both, so every instance holds two non-null strings.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = false
)
public final class TariffChangeRequest {
    public final String subscriberIdentity;

    public final String tariffExternalId;

    public TariffChangeRequest(@Json(name = "subscriberIdentity") String subscriberIdentity, @Json(name = "tariffExternalId") String tariffExternalId) {
        // checkNotNullParameter throws at once on null, before either field is assigned.
        Intrinsics.checkNotNullParameter(subscriberIdentity, "subscriberIdentity");
        Intrinsics.checkNotNullParameter(tariffExternalId, "tariffExternalId");
        this.subscriberIdentity = subscriberIdentity;
        this.tariffExternalId = tariffExternalId;
    }
}
