/*
 * Fetches TV add-ons for the input through the self-care API and reports the exchange to the
 * LiveData: progress on, progress off, then a SuccessResult with the response or an ErrorResult of
 * kind UNKNOWN with the exception. The caller invokes it with the CoroutineScope it runs in.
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

class AddOnsLoader(
    private val liveData: MutableLiveData<UiState>,
    private val input: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(liveData: MutableLiveData<UiState>, input: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(liveData, input)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.setValue(ProgressResult(true))
            val result = ApiServices.selfCareApi.getTvAddOns(input)
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
        } catch (exception: Exception) {
            // Cancellation is cooperative, so the non-suspending state updates below still run
            // after the scope is cancelled.
            scope.cancel()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, exception))
        }
    }
}
