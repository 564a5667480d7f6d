/*
 * Fetches the city list, sorts it by name and publishes it through a LiveData between progress on
 * and off flags, reporting an empty list as an error.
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

internal class CitiesLoader(private val liveData: MutableLiveData<Any>) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(liveData: MutableLiveData<Any>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(liveData)


    override suspend fun invoke(p1: CoroutineScope): Unit = with(p1) {
        try {
            liveData.setValue(ProgressResult(true))
            val cities = ApiServices.selfCareApi.getCities().cities
            liveData.setValue(ProgressResult(false))
            // An empty list is reported as a response error with no exception attached.
            if (cities.isEmpty()) {
                liveData.postValue(ErrorResult(ErrorKind.RESPONSE))
            } else {
                // Ascending by name: Zeta, Alpha becomes Alpha, Zeta.
                val result = cities.sortedWith(compareBy { it.name })
                liveData.postValue(SuccessResult(result))
            }
        } catch (e: Exception) {
            // A cancelled scope rethrows here, so cancellation is neither reported as an error nor
            // clears the progress flag.
            ensureActive()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }
}
