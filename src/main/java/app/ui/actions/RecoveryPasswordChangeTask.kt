package app.ui.actions

import android.content.Intent
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.RecoveryChangePasswordRequest
import me.mtel.android.ui.LoginActivity
import me.mtel.android.ui.RecoveryPasswordChangeActivity
import kotlin.coroutines.Continuation

/**
 * Sets the new password for the recovery token (PUT user/password/reset). On success the task is
 * cleared and the user lands on the login screen; a failure offers a retry with the same values
 * ([PasswordChangeHandler]: kind 0 after an error response, 1 after a thrown exception).
 */
class RecoveryPasswordChangeTask(
    private val activity: RecoveryPasswordChangeActivity,
    private val token: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val b = activity.binding
        try {
            b.submitButton.isEnabled = false
            ViewUtils.show(b.progressBar)
            val response = ApiServices.selfCareApi.resetPassword(RecoveryChangePasswordRequest(token, password))
            if (response.isSuccessful) {
                ToastHelper.showToast(activity, activity.getString(R.string.password_success))
                activity.startActivity(
                    Intent(activity, LoginActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                activity.finish()
                return
            }
            ResponseHandler.handleErrorResponse(b.rootView, response, PasswordChangeHandler(activity, token, password, 0))
            b.submitButton.isEnabled = true
            ViewUtils.hide(b.progressBar)
        } catch (e: Exception) {
            // A cancelled scope rethrows here and leaves the views as they are.
            scope.ensureActive()
            b.submitButton.isEnabled = true
            ViewUtils.hide(b.progressBar)
            ResponseHandler.showRequestFailure(b.rootView, PasswordChangeHandler(activity, token, password, 1))
        }
    }
}
