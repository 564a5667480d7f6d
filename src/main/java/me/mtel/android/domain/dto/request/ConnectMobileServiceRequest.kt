/*
 * Moshi-generated body with a required msisdn and otpRequestCode, plus optional login and password
 * that default to null.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class ConnectMobileServiceRequest(
    @JvmField
    @JsonName(name = "msisdn") val msisdn: String,
    @JvmField
    @JsonName(name = "otpRequestCode") val otpRequestCode: String,
    @JvmField
    @JsonName(name = "login") val login: String? = null,
    @JvmField
    @JsonName(name = "password") val password: String? = null,
)
