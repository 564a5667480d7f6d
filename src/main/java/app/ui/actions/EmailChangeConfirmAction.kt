/*
 * Confirms a mailed login-change token against the self-care API inside a coroutine, with progress
 * shown on the screen's sub text while the request runs. A successful response logs the user out,
 * a 400 shows an invalid-token dialog, any other error response offers a retry dialog, and a
 * thrown exception offers a retry alert. The private DialogUtils extensions below cast the
 * binding's container view to ViewGroup before delegating.
 */
package app.ui.actions

import android.view.View
import android.view.ViewGroup
import app.dialogs.DialogUtils
import app.task.ActionRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.MailTokenRequest
import me.mtel.android.ui.EmailChangeConfirmActivity
import app.network.ApiServices
import app.views.ViewUtils

class EmailChangeConfirmAction(
    private val activity: EmailChangeConfirmActivity,
    private val mailToken: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ViewUtils.showProgress(activity.binding.subText)
            val response = ApiServices.selfCareApi
                .verifyLoginChange(MailTokenRequest(mailToken))
            if (response.isSuccessful) {
                activity.logout()
            } else if (response.code() == 400) {
                DialogUtils.showLoginErrorAction(
                    activity.binding.container, R.drawable.ic_error_disabled, R.string.login_error_title,
                    R.string.login_change_invalid_token, R.string.dialog_ok,
                    ActionRunnable(5, activity)
                )
            } else {
                // The retry built here is kind 0, the variant for an error response.
                DialogUtils.showRetry(
                    activity.binding.container,
                    EmailChangeAction(activity, mailToken, retry = false)
                )
            }
            // This runs after each non-throwing branch, including the one that logs out, so the
            // progress indicator is hidden in all three cases.
            ViewUtils.hideProgress(activity.binding.subText)
        } catch (e: Exception) {
            // Rethrows if the coroutine has been cancelled
            scope.ensureActive()
            // A cancelled coroutine has already rethrown above, so only ordinary failures reach
            // here and hide the progress.
            ViewUtils.hideProgress(activity.binding.subText)
            DialogUtils.showRetryAlert(
                activity.binding.container,
                EmailChangeAction(activity, mailToken, retry = true)
            )
        }
    }
}

// The screen's binding keeps the content frame as a plain view.
private fun DialogUtils.showLoginErrorAction(container: View, iconRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int, action: Function0<*>?) =
    showLoginErrorAction(container as ViewGroup, iconRes, titleRes, messageRes, buttonTextRes, action)
/**
 * The cast throws ClassCastException if the container is not a ViewGroup.
 */
private fun DialogUtils.showRetry(container: View, retry: Function0<*>?) = showRetry(container as ViewGroup, retry)
private fun DialogUtils.showRetryAlert(container: View, retry: Function0<*>?) = showRetryAlert(container as ViewGroup, retry)
/** The retry: kind 0 after an error response, 1 after a failed request (both confirm the token again). */
private fun EmailChangeAction(activity: EmailChangeConfirmActivity, mailToken: String, retry: Boolean) =
    EmailChangeAction(activity, mailToken, if (retry) 1 else 0)
