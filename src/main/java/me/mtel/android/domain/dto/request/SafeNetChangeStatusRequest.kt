package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * When parentCustomerId and isMain are omitted, they take null and false.
 */
@GenerateAdapter(generateAdapter = true)
class SafeNetChangeStatusRequest (
	@JsonName(name = "customerId") val customerId : String,
	@JsonName(name = "activate") val activate: Boolean,
	@JsonName(name = "parentCustomerId") val parentCustomerId : String? = null,
	@JsonName(name = "isMain") val isMain: Boolean? = false
)
