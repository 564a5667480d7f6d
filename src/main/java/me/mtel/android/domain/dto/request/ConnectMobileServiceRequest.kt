package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * msisdn and otpRequestCode are required; login and password default to null.
 */
@GenerateAdapter(generateAdapter = true)
class ConnectMobileServiceRequest(
    @JsonName("msisdn") val msisdn: String,
    @JsonName("otpRequestCode") val otpRequestCode: String,
    @JsonName("login") val login: String? = null,
    @JsonName("password") val password: String? = null,
)
