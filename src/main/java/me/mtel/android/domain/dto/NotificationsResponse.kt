/*
 * Wraps one page of notifications from JSON; the results list can be replaced, and the nested
 * Pagination maps the server's paging keys onto shorter property names.
 */
package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

@GenerateAdapter(generateAdapter = true)
class NotificationsResponse(
    @JvmField
    @JsonName(name = "pagination") val pagination: Pagination?,
    @JvmField
    @JsonName(name = "results") var results: List<Notification>?,
    ) {
    /**
     * hasNextPage compares page + 1 with totalPages: with page 1 and totalPages 3 it is true, with
     * page 2 it is false, and missing counts make both 0, giving false.
     */
    @GenerateAdapter(generateAdapter = true)
    data class Pagination(
        @JvmField
        @JsonName(name = "pageSize") val count: Int?,
        @JvmField
        @JsonName(name = "currentPage") val page: Int = 0,
        @JvmField
        @JsonName(name = "totalNumberOfResults") val totalCount: Int?,
        @JvmField
        @JsonName(name = "numberOfPages") val totalPages: Int = 0
    ) {
        // Computed once at construction and not serialized
        @JvmField
        @Transient
        val hasNextPage: Boolean = page + 1 < totalPages
    }
}
