/*
 * Wraps one custom-amount payment call as a suspend function: paymentMode 0 processes the payment,
 * and any other value fetches the payment form for the same request.
 */
package app.ui.actions

import app.network.ApiServices
import me.mtel.android.domain.dto.request.PaymentCustomAmountRequest

internal class PaymentRequestCoroutine(private val request: PaymentCustomAmountRequest, private val paymentMode: Int) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        if (paymentMode == 0) {
            return ApiServices.selfCareApi.processCustomAmountPayment(request)
        }
        return ApiServices.selfCareApi.getCustomAmountPaymentForm(request)
    }
}
