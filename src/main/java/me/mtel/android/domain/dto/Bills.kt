package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * An omitted "bills" key gives an empty list, so the list is never null.
 */
@JsonClass(generateAdapter = true)
class Bills(
    @JvmField
    @Json(name = "bills") val bills: List<Bill> = listOf()
)
