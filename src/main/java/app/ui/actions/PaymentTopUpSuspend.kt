package app.ui.actions

import app.network.ApiServices
import me.mtel.android.domain.dto.request.PaymentTopUpRequest

suspend fun topUpPayment(
    mode: Int,
    paymentTopUpRequest: PaymentTopUpRequest,
): Any? {
    // mode selects which of the two endpoints receives the request
    return when(mode){
        // Only 0 goes to the auth form endpoint. Any other value, including negatives, goes to
        // payment processing.
        0 -> ApiServices.selfCareApi.getMobileServiceAuthForm(paymentTopUpRequest)
        else -> ApiServices.selfCareApi.processMobileTopUpPayment(paymentTopUpRequest)
    }
}

/** topUpPayment as a request object the payment screen runs (mode 0 the form, else the payment). */
class PaymentTopUpSuspend(
    private val request: PaymentTopUpRequest,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = topUpPayment(mode, request)
}
