/*
 * Moshi-generated payment body with a nullable amount and customerId, plus card code and save-card
 * flag defaulting to null.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class PaymentCustomAmountRequest(
    @JvmField
    @JsonName(name = "amount") val amount: Double?,
    @JvmField
    @JsonName(name = "customerId") val customerId: String?,
    @JvmField
    @JsonName(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @JsonName(name = "saveCard") val saveCard: Boolean? = null,
)
