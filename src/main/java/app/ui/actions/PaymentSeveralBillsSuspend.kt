package app.ui.actions

import app.network.ApiServices
import me.mtel.android.domain.dto.request.PaymentSeveralBillsRequest

suspend fun severalBillsPayment(
    mode: Int, // selects which of the two endpoints receives the request
    paymentSeveralBillsRequest: PaymentSeveralBillsRequest,
): Any? {
    return when(mode){
        // As in standaloneBillPayment, 0 processes the payment and every other value requests the
        // form.
        0 -> ApiServices.selfCareApi.processSeveralBillsPayment(paymentSeveralBillsRequest)
        else -> ApiServices.selfCareApi.getSeveralBillsPaymentForm(paymentSeveralBillsRequest)
    }
}

/** severalBillsPayment as a request object the payment screen runs (mode 0 pays, else the form). */
class PaymentSeveralBillsSuspend(
    private val request: PaymentSeveralBillsRequest,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = severalBillsPayment(mode, request)
}
