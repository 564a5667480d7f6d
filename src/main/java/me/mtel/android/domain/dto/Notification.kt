/*
 * Describes one notification read from JSON, with the creation time taken from the lowercase key
 * creationtime and a read flag that can be changed after construction.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * read is the only mutable property here and is false when its key is missing.
 */
@GenerateAdapter(generateAdapter = true)
class Notification
(
    @JvmField
    @JsonName(name = "id") val id: String?,
    @JvmField
    @JsonName(name = "title") val title: String?,
    @JvmField
    @JsonName(name = "description") val description: String?,
    @JvmField
    @JsonName(name = "creationtime") val creationTime: String?,
    @JvmField
    @JsonName(name = "image") val image: Image?,

    @JvmField
    @JsonName(name = "read") var read: Boolean = false,
)
{
    /** The names the details screen reads: the creation time and the (HTML) description. */
    @Transient @JvmField val date: String? = creationTime
    @Transient @JvmField val body: String? = description
}
