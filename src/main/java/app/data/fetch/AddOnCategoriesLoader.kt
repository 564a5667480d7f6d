/*
 * Loads the add-on categories for one category id and reports progress, then the category list or
 * the failure, through a shared LiveData, as a suspend block run on a coroutine scope.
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

internal class AddOnCategoriesLoader(private val liveData: MutableLiveData<Any>,
                                     private val categoryId: String) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(liveData: MutableLiveData<Any>, categoryId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(liveData, categoryId)


    /**
     * Must run on the main thread, since setValue is used; the progress flag is turned off
     * synchronously before the result is posted, so observers see progress end first.
     */
    override suspend fun invoke(p1: CoroutineScope): Unit = with(p1) {
        try {
            liveData.setValue(ProgressResult(true))
            val result = ApiServices.selfCareApi.getMobileAddOns(categoryId).categories
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
        } catch (e: Exception) {
            ensureActive()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
