package app.data.fetch

import androidx.lifecycle.I_2
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class CitiesLoader(private val liveData: I_2<Any>) {

    suspend operator fun CoroutineScope.invoke() {
        try {
            liveData.h(ProgressResult(true))
            val cities = ApiServices.selfCareApi.getCities().cities
            liveData.h(ProgressResult(false))
            // An empty list is reported as a RESPONSE error, not as an empty success.
            if (cities.isEmpty()) {
                liveData.f(ErrorResult(ErrorKind.RESPONSE))
            } else {
                // Cities are ordered by name, ascending.
                val result = cities.sortedWith(compareBy { it.name })
                liveData.f(SuccessResult(result))
            }
        } catch (e: Exception) {
            // Rethrows on cancellation instead of reporting UNKNOWN.
            ensureActive()
            liveData.h(ProgressResult(false))
            liveData.f(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }
}
