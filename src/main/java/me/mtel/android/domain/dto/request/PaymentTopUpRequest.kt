package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Request body for a top-up payment.
 */
@GenerateAdapter(generateAdapter = true)
class PaymentTopUpRequest(
    @JvmField
    @JsonName(name = "amount") val amount: Double?,
    @JvmField
    @JsonName(name = "toMsisdn") val toMsisdn: String?,
    @JvmField
    @JsonName(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @JsonName(name = "saveCard") val saveCard: Boolean? = null,
)
