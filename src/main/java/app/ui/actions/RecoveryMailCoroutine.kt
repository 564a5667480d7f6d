/*
 * Runs as a coroutine body that requests a password-reset token by email for
 * RecoveryPasswordChangeActivity, showing the progress bar during the call. On success it rewires
 * the submit button to a ClickHandler with code 6 and scrolls to the top. HTTP 400 offers a login
 * dialog, and any other status shows a retry dialog.
 */
package app.ui.actions

import app.click.ClickHandler
import app.dialogs.DialogUtils
import app.network.ApiServices
import app.task.ActionRunnable
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.MailTokenRequest
import me.mtel.android.ui.RecoveryPasswordChangeActivity

class RecoveryMailCoroutine(val activity: RecoveryPasswordChangeActivity, val email: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ViewUtils.show(activity.binding.progressBar)
            val response = ApiServices.selfCareApi.requestPasswordToken(MailTokenRequest(email))

            // Only the success branch replaces the submit listener, so on failure the existing one
            // stays in place.
            if (response.raw().isSuccessful) {
                activity.binding.submitButton.setOnClickListener(ClickHandler(activity, 6, email))
                ViewUtils.focusTop(activity.binding.scrollView)
            } else if (response.raw().code == 400) {
                DialogUtils.showDialog(
                    activity.binding.rootView,
                    me.mtel.android.R.drawable.ic_error_disabled,
                    me.mtel.android.R.string.not_logged_in,
                    me.mtel.android.R.string.proceed_login,
                    me.mtel.android.R.string.later,
                    ActionRunnable(10, activity)
                )
            } else {
                // Code 0 here and code 1 in the catch block let RecoveryPasswordSubmitHandler tell
                // a failed status from an exception.
                DialogUtils.showRetry(
                    activity.binding.rootView,
                    RecoveryPasswordSubmitHandler(activity, email, 0)
                )
            }

            // Reached after all three branches, while the catch block hides the bar separately.
            ViewUtils.hide(activity.binding.progressBar)
        } catch (e: Exception) {
            scope.ensureActive()
            ViewUtils.hide(activity.binding.progressBar)
            DialogUtils.showRetryOnError(
                activity.binding.rootView,
                RecoveryPasswordSubmitHandler(activity, email, 1)
            )
        }
    }
}
