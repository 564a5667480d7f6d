package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * msisdn and otpRequestCode are required; login and password default to null.
 */
@JsonClass(generateAdapter = true)
class ConnectMobileServiceRequest(
    @JvmField
    @Json(name = "msisdn") val msisdn: String,
    @JvmField
    @Json(name = "otpRequestCode") val otpRequestCode: String,
    @JvmField
    @Json(name = "login") val login: String? = null,
    @JvmField
    @Json(name = "password") val password: String? = null,
)
