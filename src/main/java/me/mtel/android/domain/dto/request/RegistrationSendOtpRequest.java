/*
 * Holds msisdn and platform strings, keyed in JSON by the same names. No null checks run, so
 * either may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public final class RegistrationSendOtpRequest {

    public final String msisdn;

    public final String platform;

    public RegistrationSendOtpRequest(@Json(name = "msisdn") String msisdn, @Json(name = "platform") String platform) {
        this.msisdn = msisdn;
        this.platform = platform;
    }
}
