package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * name is required, code may be absent or null, and postalCodes defaults to an empty list.
 */
@GenerateAdapter(generateAdapter = true)
class City(
    @JsonName(name = "name")
    val name: String,

    @JsonName(name = "code")
    val code: String?,

    @JsonName(name = "postalCodes")
    val postalCodes: List<String> = emptyList()
)
