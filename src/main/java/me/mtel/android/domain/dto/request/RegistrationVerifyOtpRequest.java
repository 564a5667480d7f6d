package me.mtel.android.domain.dto.request;

import moshi.Json;
import moshi.JsonClass;

/**
 * msisdn and otp are stored unchecked and may be null.
 */
@JsonClass(generateAdapter = true)
public final class RegistrationVerifyOtpRequest {
    public final String msisdn;
    public final String otp;

    public RegistrationVerifyOtpRequest(@Json(name = "msisdn") String msisdn, @Json(name = "otp") String otp) {
        this.msisdn = msisdn;
        this.otp = otp;
    }
}
