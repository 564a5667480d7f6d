/*
 * Holds one add-on as Moshi reads it from JSON. Each property is bound to the JSON key of the same
 * name, and the class holds data only.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing recurring or canDeactivate key keeps the constructor default of true. Other absent
 * keys leave their nullable properties null.
 */
@JsonClass(generateAdapter = true)
class AddOn(
    @JvmField
    @Json(name = "code") val code: String?,
    @JvmField
    @Json(name = "externalId") val externalId: String?,
    @JvmField
    @Json(name = "name") val name: String?,
    @JvmField
    @Json(name = "description") val description: String?,
    @JvmField
    @Json(name = "price") val price: Amount?,
    @JvmField
    @Json(name = "recurring") val recurring: Boolean = true,
    @JvmField
    @Json(name = "canDeactivate") val canDeactivate: Boolean = true,
    @JvmField
    @Json(name = "activationDate") val activationDate: String?,
    @JvmField
    @Json(name = "expirationDate") val expirationDate: String?,
    @JvmField
    @Json(name = "channelsAmount") val channelsAmount: Int?,
    @JvmField
    @Json(name = "specCharacteristicValues") val specCharacteristicValues: List<AddOnCharacteristic>?,
)
