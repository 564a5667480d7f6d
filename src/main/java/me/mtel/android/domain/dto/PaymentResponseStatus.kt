/*
 * Holds a payment status string that must be present, plus optional bank form start parameters
 * that stay null when absent.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class PaymentResponseStatus
(
    @JvmField
    @JsonName(name = "status") val status: String,
    @JvmField
    @JsonName(name = "bankFormStartParameters") val bankFormStartParameters: PaymentFormData? = null
)
