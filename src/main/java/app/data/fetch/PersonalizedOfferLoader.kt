/*
 * Fetches personalized offers for one query and publishes only the offer list from the response,
 * showing progress during the call and an error result on any exception.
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

internal class PersonalizedOfferLoader(
    private val liveData: MutableLiveData<UiState>,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.value = ProgressResult(true)
            val response = ApiServices.selfCareApi.getPersonalizedOffers(query)
            // Progress is cleared with setValue before the list is posted, so observers see it
            // first.
            liveData.value = ProgressResult(false)
            val list = response.personalizedOffer
            liveData.postValue(SuccessResult(list))
        } catch (e: Exception) {
            scope.cancel()
            liveData.value = ProgressResult(false)
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }
}
