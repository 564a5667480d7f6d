package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "contractStatus" key yields ACTIVE. Both nested objects may be absent or null.
 */
@JsonClass(generateAdapter = true)
class DigitalServiceSinglePackageInfo(
	@Json(name = "activated")
	val activated: Activated?,
	@Json(name = "available")
	val available: Available?,
	@Json(name = "contractStatus")
	val contractStatus: ContractStatus = ContractStatus.ACTIVE
) {
	/**
	 * "recurring" defaults to true when the key is absent.
	 */
	@JsonClass(generateAdapter = true)
	class Activated(
		@Json(name = "activationField")
		val activationField: String?,
		@Json(name = "productName")
		val productName: String?,
		@Json(name = "recurring")
		val recurring: Boolean = true
	)

	/**
	 * Absent flags default to active false, canActivate true and freeTrial false.
	 */
	@JsonClass(generateAdapter = true)
	class Available(
		@Json(name = "productName")
		val productName: String?,
		@Json(name = "description")
		val description: String?,
		@Json(name = "tooltipDescription")
		val tooltipDescription: String?,
		@Json(name = "originalPrice")
		val originalPrice: Amount?,
		@Json(name = "actualPrice")
		val actualPrice: Amount?,
		@Json(name = "active")
		val active: Boolean = false,
		@Json(name = "canActivate")
		val canActivate: Boolean = true,
		@Json(name = "freeTrial")
		val freeTrial: Boolean = false,
	)
}
