package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * name is required, code may be absent or null, and postalCodes defaults to an empty list.
 */
@JsonClass(generateAdapter = true)
class City(
    @JvmField
    @Json(name = "name")
    val name: String,

    @JvmField
    @Json(name = "code")
    val code: String?,

    @JvmField
    @Json(name = "postalCodes")
    val postalCodes: List<String> = emptyList()
)
