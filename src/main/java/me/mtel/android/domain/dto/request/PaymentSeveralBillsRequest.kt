/*
 * Moshi-generated payment body for chosen invoices, with optional card code and save-card flag.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class PaymentSeveralBillsRequest(
    @JvmField
    @JsonName(name = "invoiceNumbers") val invoiceNumbers: InvoicesList? = null,
    @JvmField
    @JsonName(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @JsonName(name = "saveCard") val saveCard: Boolean? = null,
) {
    /**
     * Gives nested JSON, e.g. {"invoiceNumbers":{"invoiceNumbers":["A1","B2"]}}; the whole wrapper
     * and its list can each be null.
     */
    @GenerateAdapter(generateAdapter = true)
    class InvoicesList(
        @JvmField
        @JsonName(name = "invoiceNumbers") val invoiceNumbers: List<String>? = null,
    )
}
