package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName

/**
 * read is mutable and defaults to false, so an absent "read" key means unread.
 */
@GenerateAdapter(generateAdapter = true)
class Notification
(
    @JsonName("id") val id: String?,
    @JsonName("title") val title: String?,
    @JsonName("description") val description: String?,
    @JsonName("creationtime") val creationTime: String?,
    @JsonName("image") val image: Image?,

    @JsonName("read") var read: Boolean = false,
)
