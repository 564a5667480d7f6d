package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Request body for digital service actions.
 * externalId is optional and null by default.
 */
@JsonClass(generateAdapter = true)
class DigitalServiceActionRequest(
    @JvmField
    @Json(name = "customerId") val customerId: String,
    @JvmField
    @Json(name = "externalId") val externalId: String? = null,
)
