package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * cardCode and saveCard default to null; amount and msisdn have no default.
 */
@GenerateAdapter(true)
class PaymentMPayRequest(
    @JsonName("amount") val amount: Double?,
    @JsonName("msisdn") val msisdn: String?,
    @JsonName("cardCode") val cardCode: String? = null,
    @JsonName("saveCard") val saveCard: Boolean? = null,
)
