package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * status must be present and non-null; bankFormStartParameters stays null when absent.
 */
@JsonClass(generateAdapter = true)
class PaymentResponseStatus
(
    @JvmField
    @Json(name = "status") val status: String,
    @JvmField
    @Json(name = "bankFormStartParameters") val bankFormStartParameters: PaymentFormData? = null
)
