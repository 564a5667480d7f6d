/*
 * Moshi-generated payment body for one invoice number, with card code and save-card flag
 * defaulting to null.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class PaymentStandaloneBillRequest(
    @JvmField
    @JsonName(name = "invoiceNumber") val invoiceNumber: String?,
    @JvmField
    @JsonName(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @JsonName(name = "saveCard") val saveCard: Boolean? = null,
)
