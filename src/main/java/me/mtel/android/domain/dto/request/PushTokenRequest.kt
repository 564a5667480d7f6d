package me.mtel.android.domain.dto.request

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * deviceType defaults to "ANDROID" when it is not given.
 */
@GenerateAdapter(generateAdapter = true)
class PushTokenRequest(
    @JsonName("token") val token: String,
    @JsonName("deviceType") val deviceType: String = "ANDROID",
)
