package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * status must be present and non-null; bankFormStartParameters stays null when absent.
 */
@GenerateAdapter(generateAdapter = true)
class PaymentResponseStatus
(
    @JsonName("status") val status: String,
    @JsonName("bankFormStartParameters") val bankFormStartParameters: PaymentFormData? = null
)
