/*
 * Describes a move service: the offer that can be activated, the devices with their total count,
 * the contract status, a pending date, and username and password fields. totalDevices defaults to
 * 1 and contractStatus to ACTIVE when absent from the JSON. The nested types declare their own
 * JSON names and boolean defaults.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * pendingDate, username and password come after defaulted parameters but have no default
 * themselves, so Kotlin callers that skip totalDevices or contractStatus must pass the later
 * arguments by name.
 */
@JsonClass(generateAdapter = true)
class MoveInfo(
	@JvmField
	@Json(name = "availableMoveService")
	val availableMoveService: AvailableMoveService?,
	@JvmField
	@Json(name = "devices")
	val devices: List<Device>?,
	@JvmField
	@Json(name = "totalDevices")
	val totalDevices: Int = 1,
	@JvmField
	@Json(name = "contractStatus")
	val contractStatus: ContractStatus = ContractStatus.ACTIVE,
	@JvmField
	@Json(name = "pendingDate")
	val pendingDate: String?,
	@JvmField
	@Json(name = "username")
	val username: String?,
	@JvmField
	@Json(name = "password")
	val password: String?
) {
	/**
	 * Omitted flags default to active false, canActivate true, recurring true and freeTrial false;
	 * image holds a nested Image object.
	 */
	@JsonClass(generateAdapter = true)
	class AvailableMoveService(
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
		@Json(name = "activationField")
		val activationField: String?,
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
		@Json(name = "recurring")
		val recurring: Boolean = true,
		@JvmField
		@Json(name = "freeTrial")
		val freeTrial: Boolean = false,
		@JvmField
		@Json(name = "moveServiceId")
		val moveServiceId: String?,
		@JvmField
		@Json(name = "image")
		val image: Image?
	)

	/**
	 * Every field is a nullable String with no default, so any key the JSON leaves out ends up
	 * null.
	 */
	@JsonClass(generateAdapter = true)
	class Device(
		@JvmField
		@Json(name = "deviceId")
		val deviceId: String?,
		@JvmField
		@Json(name = "deviceModel")
		val deviceModel: String?,
		@JvmField
		@Json(name = "deviceName")
		val deviceName: String?,
		@JvmField
		@Json(name = "macAddress")
		val macAddress: String?
	)

	/**
	 * Holds only a nullable url, so an image object without that key gives url null.
	 */
	@JsonClass(generateAdapter = true)
	class Image(
		@JvmField
		@Json(name = "url")
		val url: String?
	)
}
