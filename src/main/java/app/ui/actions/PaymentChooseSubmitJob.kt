/*
 * Runs a card payment request passed in as a suspend lambda and turns its status into screen
 * state. A SUCCESS status sets RESULT_OK, swaps the result view for a success view with a continue
 * listener and, when an event name is given, logs an analytics event. SOFT_DECLINE opens the bank
 * form page through the activity's launcher, and other outcomes show a failure error. Keeping the
 * request as a lambda lets the PaymentChooseClickHandler given to the error or retry prompt run
 * the same call again.
 */
package app.ui.actions

import app.analytics.Analytics
import android.app.Activity
import app.ui.listeners.ClickRouter
import app.dialogs.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.PaymentResponseStatus
import me.mtel.android.ui.PaymentChooseActivity
import me.mtel.android.ui.PaymentPageActivity
import payment.PaymentPageArgs
import retrofit2.Response
import app.views.ViewUtils

class PaymentChooseSubmitJob(
    private val activity: PaymentChooseActivity,
    private val request: suspend () -> Response<PaymentResponseStatus>,
    private val eventName: String?,
    private val amount: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: PaymentChooseActivity, request: suspend () -> Response<PaymentResponseStatus>, eventName: String?, amount: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, request, eventName, amount)

    override suspend fun invoke(scope: CoroutineScope) {

        try {
            activity.binding.submitButton.isEnabled = false
            ViewUtils.show(activity.binding.progressView)

            val response = request.invoke()
            val data = response.body()

            // Both checks are needed because a failed response may have no body. A successful one
            // with any other status, for example 200 with status PENDING, skips the first two
            // branches and, not being a 400, reaches the final error that offers no handler.
            if (response.isSuccessful && data?.status == "SUCCESS") {
                activity.setResult(Activity.RESULT_OK)
                ViewUtils.hide(activity.binding.resultView)
                ViewUtils.show(activity.binding.successView)

                activity.binding.successIcon.setImageResource(R.drawable.baseline_check_24)
                activity.binding.successText.setText(R.string.transaction_paid)

                activity.binding.continueButton.setOnClickListener(ClickRouter(7, activity))

                // The event is sent only when a name was given, with the amount string as passed
                // in and the type fixed to card.
                if (eventName != null) {
                    Analytics.send(
                        eventName, mapOf(
                            "amount" to amount,
                            "type" to "card"
                        )
                    )
                }

            } else if (response.isSuccessful && data?.status == "SOFT_DECLINE") {
                // Here data is non-null because its status matched; if the response carries no
                // bank form parameters, nothing is launched and no message appears.
                data?.parameters?.let {
                    val intent = PaymentPageActivity.createIntent(
                        activity,
                        PaymentPageArgs(it),
                        amount
                    )
                    activity.launcher.launch(intent)
                }

            } else if (response.code() == 400) {
                ResponseHandler.showError(
                    activity.binding.rootView,
                    activity.getString(R.string.transaction_failed),
                    PaymentChooseClickHandler(activity, amount, eventName, request, 0)
                )
            } else {
                ResponseHandler.showError(
                    activity.binding.rootView,
                    activity.getString(R.string.transaction_failed),
                    null
                )
            }

            // Reached by every branch that did not throw, so the button is usable again after
            // success, decline or error.
            activity.binding.submitButton.isEnabled = true
            ViewUtils.hide(activity.binding.progressView)

        } catch (e: Exception) {
            scope.ensureActive()
            activity.binding.submitButton.isEnabled = true
            ViewUtils.hide(activity.binding.progressView)
            ResponseHandler.showRetry(
                activity.binding.rootView,
                PaymentChooseClickHandler(activity, amount, eventName, request, 1)
            )
        }
    }
}

/** The bank form to open on a soft decline. */
private val PaymentResponseStatus.parameters: me.mtel.android.domain.dto.PaymentFormData?
    get() = bankFormStartParameters
