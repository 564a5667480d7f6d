/*
 * Describes one city by a required name, an optional code and its postal codes, which default to
 * an empty list.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class City(
    @JvmField
    @JsonName(name = "name")
    val name: String,

    @JvmField
    @JsonName(name = "code")
    val code: String?,

    @JvmField
    @JsonName(name = "postalCodes")
    val postalCodes: List<String> = emptyList()
)
