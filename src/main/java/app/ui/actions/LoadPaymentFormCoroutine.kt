package app.ui.actions

import app.dialogs.ResponseHandler
import app.intents.IntentFactory
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import me.mtel.android.ui.CreditCardManagementActivity
import payment.PaymentPageArgs

/**
 * Shows the progress view, fetches the payment form and launches the payment page; any other
 * result goes to ResponseHandler with a retry handler.
 */
internal suspend fun CreditCardManagementActivity.loadPaymentForm() {
    try {
        ViewUtils.show(binding.progressView)
        val response = ApiServices.selfCareApi.getPaymentAuthForm()
        val paymentFormData = response.body()
        // A success status with null data counts as a failure, so the payment page never opens
        // without form data.
        if (response.isSuccessful && paymentFormData != null) {
            val intent = IntentFactory.createPaymentIntent(this, PaymentPageArgs(paymentFormData), true)
            paymentLauncher.launch(intent)
        } else {
            ResponseHandler.handleResponse(
                binding.contentView,
                response,
                CreditCardStateHandler(this, 1),
            )
        }
        ViewUtils.hide(binding.progressView)
    } catch (exception: Exception) {
        // Rethrow if the coroutine was cancelled instead of showing an error
        currentCoroutineContext().ensureActive()
        ViewUtils.hide(binding.progressView)
        ResponseHandler.showErrorWithRetry(
            binding.contentView,
            CreditCardStateHandler(this, 2),
        )
    }
}

/** [loadPaymentForm] as a block that Java launches. */
internal class LoadPaymentFormCoroutine(private val activity: CreditCardManagementActivity) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CreditCardManagementActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = activity.loadPaymentForm()
}

/** The launcher whose result (the payment page's) reloads the cards. */
private val CreditCardManagementActivity.paymentLauncher get() = addCardLauncher
