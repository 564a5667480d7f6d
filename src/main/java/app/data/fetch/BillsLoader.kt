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
 * Loads bills for the account. Only the bills list from the response is delivered, not the
 * response itself.
 */
class BillsLoader(private val liveData: I_2<UiState>, private val accountId: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            liveData.h(ProgressResult(true))
            val result = ApiServices.customerApi.getBills(accountId)
            liveData.h(ProgressResult(false))
            liveData.f(SuccessResult(result.bills))
        } catch (exception: Exception) {
            // On any exception the caller's scope is cancelled, progress cleared, then an unknown
            // error sent.
            scope.cancel()
            liveData.h(ProgressResult(false))
            liveData.f(ErrorResult(ErrorKind.UNKNOWN, exception))
        }
    }
}
