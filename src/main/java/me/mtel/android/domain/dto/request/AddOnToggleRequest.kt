package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Request body for toggling an add-on.
 */
@JsonClass(generateAdapter = true)
class AddOnToggleRequest(
    @JvmField
    @Json(name = "subscriberIdentity") val subscriberIdentity: String,
    @JvmField
    @Json(name = "activate") val activate: Boolean,
    @JvmField
    @Json(name = "addonExternalId") val addonExternalId: String?,
    @JvmField
    @Json(name = "addonTargetType") val addonTargetType: String? = null,
)
{
    /** The mobile add-ons screen's names: the phone number, on/off and the add-on id. */
    constructor(phoneNumber: String, enable: Boolean, addonId: String?) : this(phoneNumber, enable, addonId, null)
}
