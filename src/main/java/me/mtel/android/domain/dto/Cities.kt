/*
 * Holds the City entries sent under the "cities" key, defaulting to an empty list.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class Cities(
    @JvmField
    @JsonName(name = "cities")
    val cities: List<City> = emptyList()
)
