package me.mtel.android.domain.dto.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * deviceType defaults to "ANDROID" when it is not given.
 */
@JsonClass(generateAdapter = true)
class PushTokenRequest(
    @JvmField
    @Json(name = "token") val token: String,
    @JvmField
    @Json(name = "deviceType") val deviceType: String = "ANDROID",
)
