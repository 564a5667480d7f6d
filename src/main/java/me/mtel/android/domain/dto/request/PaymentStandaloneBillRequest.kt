package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * invoiceNumber has no default; cardCode and saveCard default to null.
 */
@JsonClass(generateAdapter = true)
class PaymentStandaloneBillRequest(
    @JvmField
    @Json(name = "invoiceNumber") val invoiceNumber: String?,
    @JvmField
    @Json(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @Json(name = "saveCard") val saveCard: Boolean? = null,
)
