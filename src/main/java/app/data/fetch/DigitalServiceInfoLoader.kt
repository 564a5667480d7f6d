/*
 * Loads the info for one digital service package by id and publishes progress flags and the
 * response, or the caught exception, through a LiveData; it is launched as a suspend block on a
 * coroutine scope.
 */
package app.data.fetch

import androidx.lifecycle.MutableLiveData
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.DigitalServiceSinglePackageInfo

internal class DigitalServiceInfoLoader(private val liveData: MutableLiveData<Any>,
                                        private val packageId: String) : suspend (CoroutineScope) -> Unit {
    /** Java's `new DigitalServiceInfoLoader(liveData, packageId, null)`: the trailing continuation is unused. */
    constructor(liveData: MutableLiveData<Any>, packageId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(liveData, packageId)


    override suspend fun invoke(p1: CoroutineScope): Unit = with(p1) {
        try {
            liveData.setValue(ProgressResult(true))
            // The whole response is posted unchanged in the success result.
            val result = ApiServices.selfCareApi.getHboInfo(packageId)
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
        } catch (e: Exception) {
            // Rethrows if the scope was cancelled, so a cancelled load posts nothing and leaves
            // the progress flag on.
            ensureActive()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
