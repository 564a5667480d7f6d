/*
 * One billing period's invoice, decoded from JSON by a generated Moshi adapter.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * The generated adapter throws if month or year is missing or null, and an absent status becomes
 * NOT_PAID.
 */
@GenerateAdapter(generateAdapter = true)
data class Bill(
    @JvmField
    @JsonName(name = "invoiceNumber") val invoiceNumber: String?,
    @JvmField
    @JsonName(name = "month") val month: Int,
    @JvmField
    @JsonName(name = "year") val year: Int,
    @JvmField
    @JsonName(name = "debt") val debt: Amount?,
    @JvmField
    @JsonName(name = "billingAmount") val billingAmount: Amount?,
    @JvmField
    @JsonName(name = "status") val status: BillStatus = BillStatus.NOT_PAID
)
