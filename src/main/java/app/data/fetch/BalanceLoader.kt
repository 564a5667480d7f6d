package app.data.fetch

import app.network.ApiServices
import me.mtel.android.domain.dto.request.BalanceRequest

internal class BalanceLoader(
    private val holder: DetailViewModel,
    private val msisdn: String
){
    /**
     * Writes holder.state (the balance the overviews observe) with setValue, so invoke must resume on the main thread. No progress is
     * reported.
     */
    suspend operator fun invoke() {
        try {
            val request = BalanceRequest(msisdn)
            val balance = ApiServices.selfCareApi.getServiceBalance(request)
            holder.state.value = balance
        } catch (e: Exception) {
            // Failures are ignored; the previous balance stays shown
        }
    }
}
