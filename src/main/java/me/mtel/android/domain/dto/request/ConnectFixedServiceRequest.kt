/*
 * Moshi-generated body with a required customerId and optional login and password that default to
 * null.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class ConnectFixedServiceRequest(
    @JvmField
    @JsonName(name = "customerId") val customerId: String,
    @JvmField
    @JsonName(name = "login") val login: String? = null,
    @JvmField
    @JsonName(name = "password") val password: String? = null,
)
