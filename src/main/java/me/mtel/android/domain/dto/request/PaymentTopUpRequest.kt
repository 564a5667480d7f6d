package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * Request body for a top-up payment.
 */
@GenerateAdapter(true)
class PaymentTopUpRequest(
    @JsonName("amount") val amount: Double?,
    @JsonName("toMsisdn") val toMsisdn: String?,
    @JsonName("cardCode") val cardCode: String? = null,
    @JsonName("saveCard") val saveCard: Boolean? = null,
)
