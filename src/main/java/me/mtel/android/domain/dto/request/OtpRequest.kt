package me.mtel.android.domain.dto.request

import otp.OtpType
import app.json.GenerateAdapter
import app.json.JsonName

/**
 * A missing platform becomes "ANDROID" and a missing otp becomes null.
 */
@GenerateAdapter(generateAdapter = true)
class OtpRequest(
    @JsonName("msisdn") val msisdn: String,
    @JsonName("otpRequestType") val otpRequestType: OtpType,
    @JsonName("otp") val otp: String? = null,
    @JsonName("platform") val platform: String = "ANDROID",
)
