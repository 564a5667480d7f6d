package me.mtel.android.domain.dto

import app.json.GenerateAdapter
import app.json.JsonName

@GenerateAdapter(generateAdapter = true)
class NotificationsResponse(
    @JsonName("pagination") val pagination: Pagination?,
    @JsonName("results") var results: List<Notification>?,
    ) {
    /**
     * page counts from zero: page 1 with totalPages 3 gives 2 < 3, a next page; absent counts
     * default to 0, giving none.
     */
    @GenerateAdapter(generateAdapter = true)
    data class Pagination(
        @JsonName("pageSize") val count: Int?,
        @JsonName("currentPage") val page: Int = 0,
        @JsonName("totalNumberOfResults") val totalCount: Int?,
        @JsonName("numberOfPages") val totalPages: Int = 0
    ) {
        // Computed once at construction and not serialized
        @Transient
        val hasNextPage: Boolean = page + 1 < totalPages
    }
}
