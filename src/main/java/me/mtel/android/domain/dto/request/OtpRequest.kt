package me.mtel.android.domain.dto.request

import app.model.OtpType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * A missing platform becomes "ANDROID" and a missing otp becomes null.
 */
@JsonClass(generateAdapter = true)
class OtpRequest(
    @JvmField
    @Json(name = "msisdn") val msisdn: String,
    @JvmField
    @Json(name = "otpRequestType") val otpRequestType: OtpType,
    @JvmField
    @Json(name = "otp") val otp: String? = null,
    @JvmField
    @Json(name = "platform") val platform: String = "ANDROID",
)
