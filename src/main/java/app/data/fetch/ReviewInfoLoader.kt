package app.data.fetch

import androidx.lifecycle.MutableLiveData
import app.network.UiState
import kotlin.coroutines.Continuation

/** The Move info load ([MoveInfoLoader]) under the name MoveActivity and the Move handlers use. */
class ReviewInfoLoader(liveData: MutableLiveData<UiState>, customerId: String) : MoveInfoLoader(liveData, customerId) {
    /** Java's `new ReviewInfoLoader(liveData, id, null)`: the trailing continuation is unused. */
    constructor(liveData: MutableLiveData<UiState>, customerId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(liveData, customerId)
}
