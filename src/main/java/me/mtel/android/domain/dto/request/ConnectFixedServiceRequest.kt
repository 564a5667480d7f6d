package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Only customerId is required; login and password default to null.
 */
@JsonClass(generateAdapter = true)
class ConnectFixedServiceRequest(
    @JvmField
    @Json(name = "customerId") val customerId: String,
    @JvmField
    @Json(name = "login") val login: String? = null,
    @JvmField
    @Json(name = "password") val password: String? = null,
)
