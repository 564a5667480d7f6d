package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class PaymentSeveralBillsRequest(
    @JvmField
    @Json(name = "invoiceNumbers") val invoiceNumbers: InvoicesList? = null,
    @JvmField
    @Json(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @Json(name = "saveCard") val saveCard: Boolean? = null,
) {
    /**
     * The list sits under the same key again, giving nested "invoiceNumbers" objects.
     */
    @JsonClass(generateAdapter = true)
    class InvoicesList(
        @JvmField
        @Json(name = "invoiceNumbers") val invoiceNumbers: List<String>? = null,
    )
}
