/*
 * Loads the NBA packages for one query into a LiveData as progress, then success or error; as a
 * suspend function of CoroutineScope, an instance can serve as a launch block.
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

internal class NbaInfoLoader(
    private val liveData: MutableLiveData<UiState>,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(liveData: MutableLiveData<UiState>, query: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(liveData, query)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.value = ProgressResult(true)
            val response = ApiServices.selfCareApi.getNbaPackages(query)
            liveData.value = ProgressResult(false)
            liveData.postValue(SuccessResult(response))
        } catch (e: Exception) {
            // Cancels the whole scope passed in, so any sibling coroutine in it stops too; the two
            // writes below still run because they do not suspend.
            scope.cancel()

            liveData.value = ProgressResult(false)
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }
}
