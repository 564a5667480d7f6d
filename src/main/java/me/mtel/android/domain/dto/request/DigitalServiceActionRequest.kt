package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * Request body for digital service actions.
 * externalId is optional and null by default.
 */
@GenerateAdapter(generateAdapter = true)
class DigitalServiceActionRequest(
    @JsonName("customerId") val customerId: String,
    @JsonName("externalId") val externalId: String? = null,
)
