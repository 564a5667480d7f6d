package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * A missing "cities" key yields an empty list, while an explicit null fails decoding.
 */
@JsonClass(generateAdapter = true)
class Cities(
    @JvmField
    @Json(name = "cities")
    val cities: List<City> = emptyList()
)
