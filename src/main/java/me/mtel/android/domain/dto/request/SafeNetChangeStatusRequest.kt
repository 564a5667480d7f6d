/*
 * Request body with four named JSON keys and a generated Moshi adapter; parentCustomerId and
 * isMain default to null and false when left out.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class SafeNetChangeStatusRequest (
	@JvmField
	@JsonName(name = "customerId") val customerId : String,
	@JvmField
	@JsonName(name = "activate") val activate: Boolean,
	@JvmField
	@JsonName(name = "parentCustomerId") val parentCustomerId : String? = null,
	@JvmField
	@JsonName(name = "isMain") val isMain: Boolean? = false
)
