/*
 * Loads one page of 20 notifications, appends it to the items the pager view model already holds
 * and publishes the whole accumulated list; only page 0 shows progress, so later pages load
 * without it.
 */
package app.data.fetch

import androidx.lifecycle.MutableLiveData
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import app.network.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.Notification

internal class NotificationsPager(
    private val page: Int,
    private val liveData: MutableLiveData<UiState>,
    private val pager: PagedListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (page == 0) liveData.value = ProgressResult(true)
            val response = ApiServices.selfCareApi.getNotifications(page, 20)
            // Updated only after a page arrives, so a failed page leaves the previous index in
            // place.
            pager.pageIndex = page
            if (page == 0) liveData.value = ProgressResult(false)
            val list = ArrayList<Notification>()
            list.addAll(pager.items)
            list.addAll(response.results ?: arrayListOf())
            pager.items = list
            // Observers get the merged list: for example, 20 held items plus a 20-item page 1 give
            // 40, and null results add nothing.
            response.results = list
            liveData.value = SuccessResult(response)
        } catch (e: Exception) {
            // A page cancelled by a refresh ends here, leaving the new list alone.
            scope.ensureActive()
            scope.cancel()
            if (page == 0) liveData.value = ProgressResult(false)
            liveData.value = ErrorResult(ErrorKind.UNKNOWN, e, null, page, 0)
        }
    }
}
