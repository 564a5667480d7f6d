/*
 * Wraps an optional list of MPayTransaction items with a contract status that falls back to ACTIVE
 * when the JSON omits it.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MPayTransactions(
	@JvmField
	@Json(name = "transactions")
	val transactions: List<MPayTransaction>?,
	@JvmField
	@Json(name = "contractStatus")
	val contractStatus: ContractStatus = ContractStatus.ACTIVE,
)
