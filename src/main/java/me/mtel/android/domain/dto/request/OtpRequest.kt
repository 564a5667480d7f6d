/*
 * Moshi-generated OTP body: msisdn and request type are required, otp defaults to null and
 * platform to "ANDROID".
 */
package me.mtel.android.domain.dto.request

import app.model.OtpType
import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class OtpRequest(
    @JvmField
    @JsonName(name = "msisdn") val msisdn: String,
    @JvmField
    @JsonName(name = "otpRequestType") val otpRequestType: OtpType,
    @JvmField
    @JsonName(name = "otp") val otp: String? = null,
    @JvmField
    @JsonName(name = "platform") val platform: String = "ANDROID",
)
