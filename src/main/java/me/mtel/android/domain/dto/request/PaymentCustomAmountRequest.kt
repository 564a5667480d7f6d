package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * cardCode and saveCard default to null; amount and customerId have no default.
 */
@GenerateAdapter(true)
class PaymentCustomAmountRequest(
    @JsonName("amount") val amount: Double?,
    @JsonName("customerId") val customerId: String?,
    @JsonName("cardCode") val cardCode: String? = null,
    @JsonName("saveCard") val saveCard: Boolean? = null,
)
