/*
 * Fetches notification data for one query and reports progress, then success or error, through a
 * LiveData; invoke writes with setValue, so it must run on the main thread.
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

internal class NotificationLoader(
    private val liveData: MutableLiveData<UiState>,
    private val query: String) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(liveData: MutableLiveData<UiState>, query: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(liveData, query)


    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.value = ProgressResult(true)
            val response = ApiServices.selfCareApi.getNotification(query)
            liveData.value = ProgressResult(false)
            // Posted, so it reaches observers after the synchronous progress update above.
            liveData.postValue(SuccessResult(response))
        } catch (e: Exception) {
            scope.cancel()
            liveData.value = ProgressResult(false)
            // Set directly, unlike the success path, so observers receive the error during this
            // call, right after progress goes false.
            liveData.value = ErrorResult(ErrorKind.UNKNOWN, e)
        }
    }
}
