package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Request body for digital service actions.
 * externalId is optional and null by default.
 */
@GenerateAdapter(generateAdapter = true)
class DigitalServiceActionRequest(
    @JvmField
    @JsonName(name = "customerId") val customerId: String,
    @JvmField
    @JsonName(name = "externalId") val externalId: String? = null,
)
{
    /**
     * The shape Java callers use for Kotlin's default-argument constructor: bit 2 of mask set means
     * externalId takes its default (null).
     */
    constructor(customerId: String, externalId: String?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(customerId, if (mask and 2 != 0) null else externalId)
}
