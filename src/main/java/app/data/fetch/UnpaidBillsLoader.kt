/*
 * Loads the customer's unsettled bills and publishes progress flags, then the bills or the caught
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
import me.mtel.android.domain.dto.CustomersUnpaidBills

internal class UnpaidBillsLoader(private val liveData: MutableLiveData<Any>) : suspend (CoroutineScope) -> Unit {

    /**
     * Progress off is set synchronously; the posted result reaches observers later on the main
     * thread.
     */
    override suspend fun invoke(p1: CoroutineScope): Unit = with(p1) {
        try {
            liveData.setValue(ProgressResult(true))
            val result = ApiServices.selfCareApi.getUnsettledBills()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
        } catch (e: Exception) {
            // Rethrows on cancellation, so only real failures turn progress off and post an error.
            ensureActive()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
