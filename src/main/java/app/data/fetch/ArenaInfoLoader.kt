/*
 * Requests arena info for a key from the self-care API and reports progress and outcome as UiState
 * values in the LiveData, in the same sequence as the other loaders here.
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

class ArenaInfoLoader(
    private val liveData: MutableLiveData<UiState>,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    /** Java's `new ArenaInfoLoader(liveData, key, null)`: the trailing continuation is unused. */
    constructor(liveData: MutableLiveData<UiState>, key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(liveData, key)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.setValue(ProgressResult(true))
            // Any exception thrown by this call skips both states below and goes to the catch
            // block, so the progress-off state is set there as well.
            val result = ApiServices.selfCareApi.getArenaInfo(key)
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
        } catch (exception: Exception) {
            scope.cancel()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, exception))
        }
    }
}
