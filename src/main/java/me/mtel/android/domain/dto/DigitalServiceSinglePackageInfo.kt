/*
 * Describes one digital-service package: the activated product, the available offer and the
 * contract status, each nested type with its own JSON names. A missing "contractStatus" falls back
 * to ACTIVE, and the nested booleans fall back to the defaults written in their constructors.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DigitalServiceSinglePackageInfo(
	@JvmField
	@Json(name = "activated")
	val activated: Activated?,
	@JvmField
	@Json(name = "available")
	val available: Available?,
	@JvmField
	@Json(name = "contractStatus")
	val contractStatus: ContractStatus = ContractStatus.ACTIVE
) {
	/**
	 * recurring becomes true when the JSON omits it.
	 */
	@JsonClass(generateAdapter = true)
	class Activated(
		@JvmField
		@Json(name = "activationField")
		val activationField: String?,
		@JvmField
		@Json(name = "productName")
		val productName: String?,
		@JvmField
		@Json(name = "recurring")
		val recurring: Boolean = true
	)

	/**
	 * Omitted flags default to active false, canActivate true and freeTrial false.
	 */
	@JsonClass(generateAdapter = true)
	class Available(
		@JvmField
		@Json(name = "productName")
		val productName: String?,
		@JvmField
		@Json(name = "description")
		val description: String?,
		@JvmField
		@Json(name = "tooltipDescription")
		val tooltipDescription: String?,
		@JvmField
		@Json(name = "originalPrice")
		val originalPrice: Amount?,
		@JvmField
		@Json(name = "actualPrice")
		val actualPrice: Amount?,
		@JvmField
		@Json(name = "active")
		val active: Boolean = false,
		@JvmField
		@Json(name = "canActivate")
		val canActivate: Boolean = true,
		@JvmField
		@Json(name = "freeTrial")
		val freeTrial: Boolean = false,
	)
}
