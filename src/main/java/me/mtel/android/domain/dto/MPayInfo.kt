package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * mpayData and msisdn must be present and non-null, while contractStatus falls back to ACTIVE.
 */
@JsonClass(generateAdapter = true)
class MPayInfo(
	@Json(name = "mpayData")
	val data: Data,
	@Json(name = "msisdn")
	val msisdn: String,
	@Json(name = "contractStatus")
	val contractStatus: ContractStatus = ContractStatus.ACTIVE,
) {
	/**
	 * Outside the constructor, so the adapter sets it only when the JSON has "banner".
	 */
	var banner: Banner? = null

	@JsonClass(generateAdapter = true)
	class Data(
		@Json(name = "depositAmount")
		val depositAmount: Amount?,
		@Json(name = "availableAmount")
		val availableAmount: Amount?,
		@Json(name = "limitRemainingAmount")
		val limitRemainingAmount: Amount?,
		@Json(name = "transactions")
		val transactions: List<MPayTransaction>?,
	)
}
