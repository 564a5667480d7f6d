package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * read is mutable and defaults to false, so an absent "read" key means unread.
 */
@JsonClass(generateAdapter = true)
class Notification
(
    @JvmField
    @Json(name = "id") val id: String?,
    @JvmField
    @Json(name = "title") val title: String?,
    @JvmField
    @Json(name = "description") val description: String?,
    @JvmField
    @Json(name = "creationtime") val creationTime: String?,
    @JvmField
    @Json(name = "image") val image: Image?,

    @JvmField
    @Json(name = "read") var read: Boolean = false,
)
{
    /** The names the details screen reads: the creation time and the (HTML) description. */
    @Transient @JvmField val date: String? = creationTime
    @Transient @JvmField val body: String? = description
}
