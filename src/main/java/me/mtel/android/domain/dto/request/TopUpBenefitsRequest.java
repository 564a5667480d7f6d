/*
 * Holds toMsisdn and benefitCode for a benefits top-up request; neither is checked, so either may
 * be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(
        generateAdapter = false
)
public final class TopUpBenefitsRequest {
    public final String toMsisdn;

    public final String benefitCode;

    public TopUpBenefitsRequest(@Json(name = "toMsisdn") String toMsisdn, @Json(name = "benefitCode") String benefitCode) {
        this.toMsisdn = toMsisdn;
        this.benefitCode = benefitCode;
    }
}
