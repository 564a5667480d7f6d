package app.ui.actions

import app.network.ApiServices
import me.mtel.android.domain.dto.request.PaymentStandaloneBillRequest

suspend fun standaloneBillPayment(
    mode: Int,
    paymentStandaloneBillRequest: PaymentStandaloneBillRequest,
): Any? {
    // mode selects which of the two endpoints receives the request
    return when(mode){
        // Here 0 processes the payment and any other value fetches the form, the reverse of
        // topUpPayment's mapping.
        0 -> ApiServices.selfCareApi.processStandaloneBillPayment(paymentStandaloneBillRequest)
        else -> ApiServices.selfCareApi.getStandaloneBillPaymentForm(paymentStandaloneBillRequest)
    }
}

/** standaloneBillPayment as a request object the payment screen runs (mode 0 pays, else the form). */
class PaymentStandaloneBillSuspend(
    private val request: PaymentStandaloneBillRequest,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = standaloneBillPayment(mode, request)
}
