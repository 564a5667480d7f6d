package me.mtel.android.domain.dto

import json.Json
import json.JsonClass

/**
 * Only recurring and canDeactivate have defaults, both true, so an absent key gives true for them;
 * every other property is nullable.
 */
@JsonClass(generateAdapter = true)
class AddOn(
    @Json(name = "code") val code: String?,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "price") val price: Amount?,
    @Json(name = "recurring") val recurring: Boolean = true,
    @Json(name = "canDeactivate") val canDeactivate: Boolean = true,
    @Json(name = "activationDate") val activationDate: String?,
    @Json(name = "expirationDate") val expirationDate: String?,
    @Json(name = "channelsAmount") val channelsAmount: Int?,
    @Json(name = "specCharacteristicValues") val specCharacteristicValues: List<AddOnCharacteristic>?,
)
