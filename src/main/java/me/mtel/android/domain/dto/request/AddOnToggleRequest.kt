package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * Request body for toggling an add-on.
 */
@GenerateAdapter(generateAdapter = true)
class AddOnToggleRequest(
    @JsonName("subscriberIdentity") val subscriberIdentity: String,
    @JsonName("activate") val activate: Boolean,
    @JsonName("addonExternalId") val addonExternalId: String?,
    @JsonName("addonTargetType") val addonTargetType: String? = null,
)
