/*
 * Submits a password change as a suspending function of a CoroutineScope, disabling the submit
 * button and showing progress while the request runs. A successful HTTP status shows a success
 * toast and finishes the activity. A failing status goes to ResponseHandler with a
 * PasswordChangeHandler2 flagged 0, and a thrown exception with one flagged 1, both built from the
 * same passwords.
 */
package app.ui.actions

import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.PasswordChangeRequest
import me.mtel.android.ui.PasswordChangeActivity

class PasswordChangeAction(
    private val activity: PasswordChangeActivity,
    private val oldPassword: String,
    private val newPassword: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: PasswordChangeActivity, oldPassword: String, newPassword: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, oldPassword, newPassword)

    override suspend fun invoke(scope: CoroutineScope) {
        val b = activity.binding
        try {
            b.submitButton.isEnabled = false
            ViewUtils.show(b.progressBar)

            val response = ApiServices.selfCareApi.changePassword(PasswordChangeRequest(oldPassword, newPassword))
            // raw().isSuccessful tests only the HTTP status for the 200–299 range, not the body.
            if (response.raw().isSuccessful) {
                ToastHelper.showToast(activity, activity.getString(R.string.password_success))
                activity.finish()
            } else {
                ResponseHandler.handleErrorResponse(b.container, response, PasswordChangeHandler2(activity, oldPassword, newPassword, 0))
            }

            b.submitButton.isEnabled = true
            ViewUtils.hide(b.progressBar)
        } catch (e: Exception) {
            // A cancelled scope makes this throw, so no controls are re-enabled and no error is
            // shown after cancellation.
            scope.ensureActive()
            b.submitButton.isEnabled = true
            ViewUtils.hide(b.progressBar)
            ResponseHandler.showRequestError(b.container, PasswordChangeHandler2(activity, oldPassword, newPassword, 1))
        }
    }
}
