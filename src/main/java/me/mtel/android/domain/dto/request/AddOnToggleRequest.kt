package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Request body for toggling an add-on.
 */
@GenerateAdapter(generateAdapter = true)
class AddOnToggleRequest(
    @JvmField
    @JsonName(name = "subscriberIdentity") val subscriberIdentity: String,
    @JvmField
    @JsonName(name = "activate") val activate: Boolean,
    @JvmField
    @JsonName(name = "addonExternalId") val addonExternalId: String?,
    @JvmField
    @JsonName(name = "addonTargetType") val addonTargetType: String? = null,
)
{
    /** The mobile add-ons screen's names: the phone number, on/off and the add-on id. */
    constructor(phoneNumber: String, enable: Boolean, addonId: String?) : this(phoneNumber, enable, addonId, null)
}
