/*
 * Holds MPay data for one msisdn. It requires data and msisdn, defaults contractStatus to ACTIVE,
 * and keeps banner outside the constructor so it can be assigned afterwards.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MPayInfo(
	@JvmField
	@Json(name = "mpayData")
	val data: Data,
	@JvmField
	@Json(name = "msisdn")
	val msisdn: String,
	@JvmField
	@Json(name = "contractStatus")
	val contractStatus: ContractStatus = ContractStatus.ACTIVE,
) {
	/**
	 * This is mutable and not a constructor parameter, so MPayInfoJsonAdapter assigns it after
	 * construction.
	 */
	@JvmField
	var banner: Banner? = null

	@JsonClass(generateAdapter = true)
	class Data(
		@JvmField
		@Json(name = "depositAmount")
		val depositAmount: Amount?,
		@JvmField
		@Json(name = "availableAmount")
		val availableAmount: Amount?,
		@JvmField
		@Json(name = "limitRemainingAmount")
		val limitRemainingAmount: Amount?,
		@JvmField
		@Json(name = "transactions")
		val transactions: List<MPayTransaction>?,
	)
}
