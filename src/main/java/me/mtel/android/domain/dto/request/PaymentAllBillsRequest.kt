package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Both fields default to null, so an empty object is accepted.
 */
@JsonClass(generateAdapter = true)
class PaymentAllBillsRequest(
    @JvmField
    @Json(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @Json(name = "saveCard") val saveCard: Boolean? = null,
)
