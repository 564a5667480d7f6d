package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Request body for a top-up payment.
 */
@JsonClass(generateAdapter = true)
class PaymentTopUpRequest(
    @JvmField
    @Json(name = "amount") val amount: Double?,
    @JvmField
    @Json(name = "toMsisdn") val toMsisdn: String?,
    @JvmField
    @Json(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @Json(name = "saveCard") val saveCard: Boolean? = null,
)
