package me.mtel.android.domain.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class NotificationsResponse(
    @JvmField
    @Json(name = "pagination") val pagination: Pagination?,
    @JvmField
    @Json(name = "results") var results: List<Notification>?,
    ) {
    /**
     * page counts from zero: page 1 with totalPages 3 gives 2 < 3, a next page; absent counts
     * default to 0, giving none.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @JvmField
        @Json(name = "pageSize") val count: Int?,
        @JvmField
        @Json(name = "currentPage") val page: Int = 0,
        @JvmField
        @Json(name = "totalNumberOfResults") val totalCount: Int?,
        @JvmField
        @Json(name = "numberOfPages") val totalPages: Int = 0
    ) {
        // Computed once at construction and not serialized
        @JvmField
        @Transient
        val hasNextPage: Boolean = page + 1 < totalPages
    }
}
