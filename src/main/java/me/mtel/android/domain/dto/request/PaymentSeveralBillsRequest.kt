package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

@GenerateAdapter(true)
class PaymentSeveralBillsRequest(
    @JsonName("invoiceNumbers") val invoiceNumbers: InvoicesList? = null,
    @JsonName("cardCode") val cardCode: String? = null,
    @JsonName("saveCard") val saveCard: Boolean? = null,
) {
    /**
     * The list sits under the same key again, giving nested "invoiceNumbers" objects.
     */
    @GenerateAdapter(true)
    class InvoicesList(
        @JsonName("invoiceNumbers") val invoiceNumbers: List<String>? = null,
    )
}
