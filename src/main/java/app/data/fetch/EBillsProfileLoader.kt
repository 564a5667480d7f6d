/*
 * Loads the e-bill contracts, attaches the user's profile uid as their email, and publishes
 * progress and the contracts or the exception through a LiveData.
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
import me.mtel.android.domain.dto.CustomersEBills

internal class EBillsProfileLoader(private val liveData: MutableLiveData<Any>) : suspend (CoroutineScope) -> Unit {

    /** Java launches the loader as a block; the load runs with the scope as its receiver. */
    override suspend fun invoke(p1: CoroutineScope) = p1.invoke()

    /**
     * Exposed to Java as load; a failed contracts call ends in the outer catch, while a failed
     * profile call only leaves email null.
     */
    @JvmName("load")
    suspend operator fun CoroutineScope.invoke() {
        try {
            liveData.setValue(ProgressResult(true))
            val ebillAccounts = ApiServices.selfCareApi.getEBillContracts()
            val email = try {
                ApiServices.selfCareApi.getBasicUserProfile(null)?.uid
            } catch (e: Throwable) {
                null
            }
            // Overwrites any email already on the contracts object, with null when the profile
            // call failed or had no uid.
            ebillAccounts.email = email
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(ebillAccounts))
        } catch (e: Exception) {
            ensureActive()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
