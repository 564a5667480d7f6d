package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * An omitted "bills" key gives an empty list, so the list is never null.
 */
@GenerateAdapter(generateAdapter = true)
class Bills(
    @JsonName(name = "bills") val bills: List<Bill> = listOf()
)
