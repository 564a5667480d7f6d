package app.data.fetch

import androidx.lifecycle.I_2
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.DigitalServiceSinglePackageInfo

internal class DigitalServicePackageLoader(private val liveData: I_2<DigitalServiceSinglePackageInfo>,
                                           private val packageId: String) {

    suspend operator fun CoroutineScope.invoke() {
        try {
            liveData.h(ProgressResult(true))
            // packageId is passed unchanged; any exception from this call is reported below as
            // UNKNOWN with the exception attached.
            val result = ApiServices.selfCareApi.getDeezerInfo(packageId)
            liveData.h(ProgressResult(false))
            liveData.f(SuccessResult(result))
        } catch (e: Exception) {
            // Rethrows if cancelled, so nothing more is sent after a cancellation.
            ensureActive()
            liveData.h(ProgressResult(false))
            liveData.f(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
