/*
 * Moshi-generated push-token body; deviceType is "ANDROID" unless given.
 */
package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class PushTokenRequest(
    @JvmField
    @JsonName(name = "token") val token: String,
    @JvmField
    @JsonName(name = "deviceType") val deviceType: String = "ANDROID",
)
