package app.data.fetch

import androidx.lifecycle.I_2
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class CreditCardsLoader(private val liveData: I_2<Any>) {

    suspend operator fun CoroutineScope.invoke() {
        try {
            liveData.h(ProgressResult(true))
            // A missing cards list becomes an empty list, so this reports success with no cards
            // rather than an error.
            val result = ApiServices.selfCareApi.getCreditCards().cards ?: emptyList()
            liveData.h(ProgressResult(false))
            liveData.f(SuccessResult(result))
        } catch (e: Exception) {
            // Cancellation rethrows here and is not reported.
            ensureActive()
            liveData.h(ProgressResult(false))
            liveData.f(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
