package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Parsing throws when month or year is missing or null. An absent status means NOT_PAID.
 */
@JsonClass(generateAdapter = true)
data class Bill(
    @JvmField
    @Json(name = "invoiceNumber") val invoiceNumber: String?,
    @JvmField
    @Json(name = "month") val month: Int,
    @JvmField
    @Json(name = "year") val year: Int,
    @JvmField
    @Json(name = "debt") val debt: Amount?,
    @JvmField
    @Json(name = "billingAmount") val billingAmount: Amount?,
    @JvmField
    @Json(name = "status") val status: BillStatus = BillStatus.NOT_PAID
)
