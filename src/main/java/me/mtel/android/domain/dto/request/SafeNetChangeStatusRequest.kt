package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * When parentCustomerId and isMain are omitted, they take null and false.
 */
@JsonClass(generateAdapter = true)
class SafeNetChangeStatusRequest (
	@JvmField
	@Json(name = "customerId") val customerId : String,
	@JvmField
	@Json(name = "activate") val activate: Boolean,
	@JvmField
	@Json(name = "parentCustomerId") val parentCustomerId : String? = null,
	@JvmField
	@Json(name = "isMain") val isMain: Boolean? = false
)
