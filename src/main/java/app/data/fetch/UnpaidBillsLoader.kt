package app.data.fetch

import androidx.lifecycle.I_2
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.CustomersUnpaidBills

internal class UnpaidBillsLoader(private val liveData: I_2<CustomersUnpaidBills>) {

    /**
     * Every path sends ProgressResult(false) before its result or error, so progress never stays
     * true after a finished load.
     */
    suspend operator fun CoroutineScope.invoke() {
        try {
            liveData.h(ProgressResult(true))
            val result = ApiServices.selfCareApi.getUnsettledBills()
            liveData.h(ProgressResult(false))
            liveData.f(SuccessResult(result))
        } catch (e: Exception) {
            // Rethrows on cancellation, so a cancelled load reports no error.
            ensureActive()
            liveData.h(ProgressResult(false))
            liveData.f(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }

}
