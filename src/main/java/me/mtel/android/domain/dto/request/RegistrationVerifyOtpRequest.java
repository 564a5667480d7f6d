/*
 * Immutable request holding msisdn and otp strings under JSON names equal to the field names.
 * RegistrationVerifyOtpRequestJsonAdapter reads and writes these keys.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class RegistrationVerifyOtpRequest {
    public final String msisdn;
    public final String otp;

    public RegistrationVerifyOtpRequest(@Json(name = "msisdn") String msisdn, @Json(name = "otp") String otp) {
        this.msisdn = msisdn;
        this.otp = otp;
    }
}
