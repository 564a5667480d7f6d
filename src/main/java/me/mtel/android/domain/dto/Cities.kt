package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * A missing "cities" key yields an empty list, while an explicit null fails decoding.
 */
@GenerateAdapter(generateAdapter = true)
class Cities(
    @JsonName(name = "cities")
    val cities: List<City> = emptyList()
)
