/*
 * Loads the benefits, which need no argument, from the self-care API and drives the LiveData
 * through progress on, progress off and then a success or UNKNOWN error result.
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

class BenefitsLoader(private val liveData: MutableLiveData<UiState>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.setValue(ProgressResult(true))
            val result = ApiServices.selfCareApi.getBenefits()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
        } catch (exception: Exception) {
            // On failure the caller's scope is cancelled before the error is reported.
            scope.cancel()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, exception))
        }
    }
}
