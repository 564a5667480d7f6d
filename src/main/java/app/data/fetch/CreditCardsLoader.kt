/*
 * Loads the saved credit cards and publishes progress flags and then the card list, or the caught
 * exception, through a LiveData.
 */
package app.data.fetch

import androidx.lifecycle.MutableLiveData
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class CreditCardsLoader(private val liveData: MutableLiveData<Any>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope): Unit = with(p1) {
        try {
            liveData.setValue(ProgressResult(true))
            // A null card list becomes an empty list, so a completed call always yields a success
            // with a non-null list.
            val result = ApiServices.selfCareApi.getCreditCards().cards ?: emptyList()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
        } catch (e: Exception) {
            ensureActive()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
