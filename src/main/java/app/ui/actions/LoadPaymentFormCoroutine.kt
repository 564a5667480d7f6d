package app.ui.actions

import app.core.ActivityIntents
import app.core.PaymentPageArgs
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import me.mtel.android.ui.CreditCardManagementActivity

/**
 * Shows the progress view, fetches the payment form and launches the payment page; any other
 * result goes to ResponseHandler with a retry handler.
 */
internal suspend fun CreditCardManagementActivity.loadPaymentForm() {
    try {
        ViewUtils.show(binding.progressView)
        val response = ApiServices.selfCareApi.getPaymentAuthForm()
        val paymentFormData = response.data
        // A success status with null data counts as a failure, so the payment page never opens
        // without form data.
        if (response.status.isSuccess() && paymentFormData != null) {
            val intent = ActivityIntents.createPaymentIntent(this, PaymentPageArgs(paymentFormData), true)
            paymentLauncher.launch(intent)
        } else {
            ResponseHandler.handleResponse(
                binding.contentView,
                response,
                CreditCardActionHandler(this, 1),
            )
        }
        ViewUtils.hide(binding.progressView)
    } catch (exception: Exception) {
        // Rethrow if the coroutine was cancelled instead of showing an error
        currentCoroutineContext().ensureActive()
        ViewUtils.hide(binding.progressView)
        ResponseHandler.showErrorWithRetry(
            binding.contentView,
            CreditCardActionHandler(this, 2),
        )
    }
}
