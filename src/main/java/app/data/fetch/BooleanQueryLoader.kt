/*
 * Fetches the roaming status for one query and reports progress, then success or error, through a
 * LiveData; invoke calls setValue, so it must run on the main thread.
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

internal class BooleanQueryLoader(
    private val liveData: MutableLiveData<UiState>,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.value = ProgressResult(true)
            val response = ApiServices.selfCareApi.getRoamingStatus(query)
            liveData.value = ProgressResult(false)
            // Posted, so observers see progress false first and get the result on a later
            // main-thread pass.
            liveData.postValue(SuccessResult(response))
        } catch (e: Exception) {
            scope.cancel()
            liveData.value = ProgressResult(false)
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }
}
