package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent "totalDevices" gives 1 and an absent "contractStatus" gives ACTIVE. All other fields
 * accept absence or null.
 */
@JsonClass(generateAdapter = true)
class MoveInfo(
	@Json(name = "availableMoveService")
	val availableMoveService: AvailableMoveService?,
	@Json(name = "devices")
	val devices: List<Device>?,
	@Json(name = "totalDevices")
	val totalDevices: Int = 1,
	@Json(name = "contractStatus")
	val contractStatus: ContractStatus = ContractStatus.ACTIVE,
	@Json(name = "pendingDate")
	val pendingDate: String?,
	@Json(name = "username")
	val username: String?,
	@Json(name = "password")
	val password: String?
) {
	/**
	 * Absent flags default to active false, canActivate true, recurring true and freeTrial false.
	 * The other fields may be absent or null.
	 */
	@JsonClass(generateAdapter = true)
	class AvailableMoveService(
		@Json(name = "productName")
		val productName: String?,
		@Json(name = "description")
		val description: String?,
		@Json(name = "tooltipDescription")
		val tooltipDescription: String?,
		@Json(name = "activationField")
		val activationField: String?,
		@Json(name = "originalPrice")
		val originalPrice: Amount?,
		@Json(name = "actualPrice")
		val actualPrice: Amount?,
		@Json(name = "active")
		val active: Boolean = false,
		@Json(name = "canActivate")
		val canActivate: Boolean = true,
		@Json(name = "recurring")
		val recurring: Boolean = true,
		@Json(name = "freeTrial")
		val freeTrial: Boolean = false,
		@Json(name = "moveServiceId")
		val moveServiceId: String?,
		@Json(name = "image")
		val image: Image?
	)

	@JsonClass(generateAdapter = true)
	class Device(
		@Json(name = "deviceId")
		val deviceId: String?,
		@Json(name = "deviceModel")
		val deviceModel: String?,
		@Json(name = "deviceName")
		val deviceName: String?,
		@Json(name = "macAddress")
		val macAddress: String?
	)

	@JsonClass(generateAdapter = true)
	class Image(
		@Json(name = "url")
		val url: String?
	)
}
