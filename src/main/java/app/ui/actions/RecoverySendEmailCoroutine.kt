/*
 * Requests a password-recovery email for an address and updates the recovery screen with the
 * result. While the call runs, both buttons are disabled and the progress view is shown, and the
 * finally block restores them. On success, isTop chooses between a message at the top and swapping
 * the scroll view for the form layout, whose retry button gets a listener that carries the email.
 * Failures go to ResponseHandler with a RecoveryLaunchHandler. RecoverySendEmailCoroutine wraps
 * the call as a suspend block that takes a scope.
 */
package app.ui.actions

import app.click.ClickHandler
import app.analytics.Analytics
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.RecoverySendEmailRequest
import me.mtel.android.ui.RecoveryActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun RecoveryActivity.sendRecoveryEmail(
    email: String,
    isTop: Boolean,
) {
    try {
        // Disabling both buttons before the request stops a second send while this one runs.
        binding.submitButton.isEnabled = false
        binding.retryButton.isEnabled = false
        ViewUtils.show(binding.progressView)
        val response =
            ApiServices.selfCareApi.requestPasswordRecovery(
                RecoverySendEmailRequest(email),
            )
        if (response.isSuccessful) {
            if (isTop) {
                ResponseHandler.showMessage(binding.container, getString(R.string.verification_email_sent))
            } else {
                ViewUtils.fadeOut(binding.scrollView)
                ViewUtils.fadeIn(binding.formLayout)
                binding.retryButton.setOnClickListener(ClickHandler(this, 5, email))
            }
            Analytics.track("forgot_password_email_sent", null)
        } else {
            ResponseHandler.handleResponse(binding.container, response, RecoveryLaunchHandler(this, email, 0))
        }
    } catch (exception: Exception) {
        // Rethrows when the coroutine was cancelled, so cancellation is not shown as an error with
        // retry.
        currentCoroutineContext().ensureActive()
        ResponseHandler.showErrorWithRetry(binding.container, RecoveryLaunchHandler(this, email, 1))
    } finally {
        // On cancellation this throws before the buttons are re-enabled and the progress view
        // hidden, so those steps run only while the coroutine is still active.
        currentCoroutineContext().ensureActive()
        binding.submitButton.isEnabled = true
        binding.retryButton.isEnabled = true
        ViewUtils.hide(binding.progressView)
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class RecoverySendEmailCoroutine(
    private val activity: RecoveryActivity,
    private val email: String,
    private val isTop: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** Java and Kotlin callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: RecoveryActivity, email: String, isTop: Boolean, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, email, isTop)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.sendRecoveryEmail(email, isTop)
    }
}
