/*
 * Fetches the services, has the services view model turn them into the list shown, and reports
 * progress, then success or error, through a LiveData.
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

internal class ServicesLoader(
    private val liveData: MutableLiveData<UiState>,
    private val  token: ServicesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.value = ProgressResult(true)
            val services = ApiServices.selfCareApi.getServices()
            liveData.value = ProgressResult(false)
            // Runs after progress is cleared, so an exception here reaches the catch with progress
            // already false, and it is cleared again there.
            val list = token.buildServiceList(services)
            liveData.postValue(SuccessResult(list))
        } catch (e: Exception) {
            scope.cancel()

            liveData.value = ProgressResult(false)
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
