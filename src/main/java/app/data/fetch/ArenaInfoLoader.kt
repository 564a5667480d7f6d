package app.data.fetch

import androidx.lifecycle.I_2
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import app.network.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Loads Arena info for the key and delivers the whole response, with progress switched off before
 * either outcome.
 */
class ArenaInfoLoader(
    private val liveData: I_2<UiState>,
    private val key: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            liveData.h(ProgressResult(true))
            val result = ApiServices.customerApi.getArenaInfo(key)
            liveData.h(ProgressResult(false))
            liveData.f(SuccessResult(result))
        } catch (exception: Exception) {
            // On any exception the caller's scope is cancelled, progress cleared, then an unknown
            // error sent.
            scope.cancel()
            liveData.h(ProgressResult(false))
            liveData.f(ErrorResult(ErrorKind.UNKNOWN, exception))
        }
    }
}
