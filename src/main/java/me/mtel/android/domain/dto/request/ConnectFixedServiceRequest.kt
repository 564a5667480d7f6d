package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * Only customerId is required; login and password default to null.
 */
@GenerateAdapter(generateAdapter = true)
class ConnectFixedServiceRequest(
    @JsonName("customerId") val customerId: String,
    @JsonName("login") val login: String? = null,
    @JsonName("password") val password: String? = null,
)
