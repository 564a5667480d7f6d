package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * invoiceNumber has no default; cardCode and saveCard default to null.
 */
@GenerateAdapter(true)
class PaymentStandaloneBillRequest(
    @JsonName("invoiceNumber") val invoiceNumber: String?,
    @JsonName("cardCode") val cardCode: String? = null,
    @JsonName("saveCard") val saveCard: Boolean? = null,
)
