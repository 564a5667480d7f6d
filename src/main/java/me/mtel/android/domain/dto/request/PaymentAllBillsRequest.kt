/*
 * Moshi-generated payment body whose card code and save-card flag both default to null.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class PaymentAllBillsRequest(
    @JvmField
    @JsonName(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @JsonName(name = "saveCard") val saveCard: Boolean? = null,
)
