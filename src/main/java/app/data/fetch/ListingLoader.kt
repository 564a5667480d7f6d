/*
 * Loads one listing page using the sort mode held by a shared ListingViewModel, stores the raw
 * data back into it and publishes the filtered listing through a LiveData. Failed responses are
 * reported as response errors carrying the server's error type when one can be read; thrown
 * exceptions become unknown errors.
 */
package app.data.fetch

import androidx.lifecycle.MutableLiveData
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import me.mtel.android.domain.dto.ErrorResponse
import me.mtel.android.domain.dto.ListingData

internal class ListingLoader(private val liveData: MutableLiveData<Any>,
                             private val listingId: String,
                             private val pager: ListingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope): Unit = with(p1) {
        try {
            liveData.setValue(ProgressResult(true))
            // The request uses sortMode plus one, so a sortMode of 0 is sent as 1.
            val response = ApiServices.selfCareApi.getListing(listingId, pager.sortMode + 1)
            liveData.setValue(ProgressResult(false))
            val data = response.body()
            if (response.isSuccessful && data != null) {
                pager.listing = data
                liveData.postValue(SuccessResult(pager.filterListings(data)))
                return
            }

            var errorType: String? = null

            // Only responses below 500 have their error body parsed; a 5xx reports a null error
            // type. A body that fails to parse as JSON throws into the outer catch.
            if (response.code() < 500) {
                val errorBody = response.errorBody()
                // The error body is read off the main thread
                val parsed = withContext(Dispatchers.IO) {
                    errorBody?.charStream()?.let { Gson().fromJson(it, ErrorResponse.Error::class.java) }
                }
                errorType = parsed?.type
            }
            liveData.postValue(ErrorResult(ErrorKind.RESPONSE, null, errorType, null, 0))
        } catch (e: Exception) {
            ensureActive()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }
}
