package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * cardCode and saveCard default to null; amount and msisdn have no default.
 */
@JsonClass(generateAdapter = true)
class PaymentMPayRequest(
    @JvmField
    @Json(name = "amount") val amount: Double?,
    @JvmField
    @Json(name = "msisdn") val msisdn: String?,
    @JvmField
    @Json(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @Json(name = "saveCard") val saveCard: Boolean? = null,
)
