/*
 * Fetches SafeNet information for one query and reports progress, then success or error, through a
 * LiveData; invoke calls setValue, so it must run on the main thread, and an instance can be used
 * directly as a launch block.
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
import kotlin.coroutines.Continuation
import kotlinx.coroutines.cancel

internal class SafeNetInfoLoader(
    private val liveData: MutableLiveData<UiState>,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    /** Java's `new SafeNetInfoLoader(liveData, query, null)`: the trailing continuation is unused. */
    constructor(liveData: MutableLiveData<UiState>, query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(liveData, query)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.value = ProgressResult(true)
            //Get SafeNet info
            val response = ApiServices.selfCareApi.getSafeNetInfo(query)
            liveData.value = ProgressResult(false)
            liveData.postValue(SuccessResult(response))
        } catch (e: Exception) {
            // Cancels the caller's whole scope, not just this load, before the error is reported;
            // the writes after it still run since they do not suspend.
            scope.cancel()

            liveData.value = ProgressResult(false)
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }
}
