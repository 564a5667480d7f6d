/*
 * Fetches payment form data through a suspend lambda and, when a body arrives, opens the payment
 * page through the activity's launcher with that form, the source and the return URL. Any other
 * response goes to ResponseHandler.handleResponse, and a thrown exception goes to a retry prompt.
 * Each is given a PaymentChooseClickHandler holding the same request, so it can be repeated.
 */
package app.ui.actions

import app.dialogs.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.PaymentFormData
import me.mtel.android.ui.PaymentChooseActivity
import me.mtel.android.ui.PaymentPageActivity
import payment.PaymentPageArgs
import retrofit2.Response
import app.views.ViewUtils

class PaymentFormJob(
    private val activity: PaymentChooseActivity,
    private val request: suspend () -> Response<PaymentFormData>,
    private val source: String?,
    private val returnUrl: String?
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: PaymentChooseActivity, request: suspend () -> Response<PaymentFormData>, source: String?, returnUrl: String?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, request, source, returnUrl)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.binding.submitButton.isEnabled = false
            ViewUtils.show(activity.binding.progressView)

            val response = request.invoke()
            val data = response.body()

            // A successful response without a body, such as a 204 whose body Retrofit leaves null,
            // is treated as a failure and passed to handleResponse.
            if (response.isSuccessful && data != null) {
                val intent = PaymentPageActivity.createIntent(
                    activity,
                    PaymentPageArgs(data),
                    source,
                    returnUrl
                )
                activity.launcher.launch(intent)
            } else {
                ResponseHandler.handleResponse(
                    activity.binding.rootView,
                    response,
                    PaymentChooseClickHandler(activity, source, returnUrl, request, 2)
                )
            }

            // Runs after both branches, so the submit button is re-enabled even when the payment
            // page has just been launched.
            activity.binding.submitButton.isEnabled = true
            ViewUtils.hide(activity.binding.progressView)

        } catch (e: Exception) {
            // On cancellation this rethrows before any UI is touched.
            scope.ensureActive()
            activity.binding.submitButton.isEnabled = true
            ViewUtils.hide(activity.binding.progressView)
            ResponseHandler.showRetry(
                activity.binding.rootView,
                PaymentChooseClickHandler(activity, source, returnUrl, request, 3)
            )
        }
    }
}
