/*
 * Moshi-generated payment body with a nullable amount and msisdn, plus card code and save-card
 * flag defaulting to null.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class PaymentMPayRequest(
    @JvmField
    @JsonName(name = "amount") val amount: Double?,
    @JvmField
    @JsonName(name = "msisdn") val msisdn: String?,
    @JvmField
    @JsonName(name = "cardCode") val cardCode: String? = null,
    @JvmField
    @JsonName(name = "saveCard") val saveCard: Boolean? = null,
)
