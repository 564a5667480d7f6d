package app.data.fetch

import androidx.lifecycle.I_2
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class AddOnCategoriesLoader(private val liveData: I_2<Any>,
                                     private val categoryId: String) {

    suspend operator fun CoroutineScope.invoke() {
        try {
            liveData.h(ProgressResult(true))
            // categoryId is passed unchanged, and an empty result still counts as success.
            val result = ApiServices.selfCareApi.getMobileAddOns(categoryId).categories
            liveData.h(ProgressResult(false))
            liveData.f(SuccessResult(result))
        } catch (e: Exception) {
            // Rethrows on cancellation, so no error is reported for it.
            ensureActive()
            liveData.h(ProgressResult(false))
            liveData.f(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
