package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * Both fields default to null, so an empty object is accepted.
 */
@GenerateAdapter(true)
class PaymentAllBillsRequest(
    @JsonName("cardCode") val cardCode: String? = null,
    @JsonName("saveCard") val saveCard: Boolean? = null,
)
