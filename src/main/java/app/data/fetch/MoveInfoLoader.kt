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
import kotlin.coroutines.Continuation

/**
 * Loads the customer's Move TV info (GET user/move: the offer, its state and the registered
 * devices) and delivers the whole MoveInfo, with progress switched off before either outcome.
 */
open class MoveInfoLoader(
    private val liveData: MutableLiveData<UiState>,
    private val customerId: String
) : suspend (CoroutineScope) -> Unit {
    /** Java's `new MoveInfoLoader(liveData, id, null)`: the trailing continuation is unused. */
    constructor(liveData: MutableLiveData<UiState>, customerId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(liveData, customerId)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.setValue(ProgressResult(true))
            val result = ApiServices.selfCareApi.getMoveInfo(customerId)
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
        } catch (exception: Exception) {
            // As in the sibling info loaders: the caller's scope is cancelled, progress cleared,
            // then an unknown error sent.
            scope.cancel()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, exception))
        }
    }
}
