/*
 * Wraps the bills list from JSON, which is left empty when the bills key is absent.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class Bills(
    @JvmField
    @JsonName(name = "bills") val bills: List<Bill> = listOf()
)
