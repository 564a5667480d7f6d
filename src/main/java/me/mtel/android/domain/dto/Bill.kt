package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * Parsing throws when month or year is missing or null. An absent status means NOT_PAID.
 */
@GenerateAdapter(generateAdapter = true)
data class Bill(
    @JsonName(name = "invoiceNumber") val invoiceNumber: String?,
    @JsonName(name = "month") val month: Int,
    @JsonName(name = "year") val year: Int,
    @JsonName(name = "debt") val debt: Amount?,
    @JsonName(name = "billingAmount") val billingAmount: Amount?,
    @JsonName(name = "status") val status: BillStatus = BillStatus.NOT_PAID
)
