/*
 * Submits a security code and, once the server accepts it, records the time of verification.
 * invoke turns loading on and awaits confirmSecurityCode. On success it stores the current time in
 * AppSession's securityVerifiedAt and calls fadeOut on the activity. An unsuccessful response or a
 * thrown exception turns loading off and hands ResponseHandler a retry action built from the same
 * code, tagged 0 or 1.
 */
package app.ui.actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.dialogs.ResponseHandler
import app.network.ApiServices
import com.poovam.pinedittextfield.SquarePinField
import device.actions.AppSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.SecurityCodeRequest
import me.mtel.android.ui.SecurityVerifyActivity
import app.ui.actions.SecurityVerifyClickHandler as SecurityRetryAction

class SecurityCodeTask(
    private val activity: SecurityVerifyActivity,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: SecurityVerifyActivity, code: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, code)


    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SecurityVerifyActivity.setLoading(activity, true)
            val response = ApiServices.selfCareApi.confirmSecurityCode(SecurityCodeRequest(code))
            if (response.isSuccessful) {
                AppSession.getInstance().securityVerifiedAt = System.currentTimeMillis()
                SecurityVerifyActivity.fadeOut(activity)
                return
            }
            // For a rejected code, the PIN field is emptied and focused and the soft keyboard is
            // requested, so a new code can be typed at once.
            SecurityVerifyActivity.setLoading(activity, false)
            (activity.binding.card as SquarePinField).setText(null)
            (activity.binding.card as SquarePinField).requestFocus()
            val pinField = activity.binding.card as SquarePinField
            // The keyboard request is skipped when the field has no context or no input method
            // service is returned.
            val immv = pinField.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            immv?.showSoftInput(pinField, InputMethodManager.SHOW_IMPLICIT)
            ResponseHandler.handleResponse(activity.binding.container, response, SecurityRetryAction(activity, code, 0))
        } catch (e: Exception) {
            // On a cancelled scope, ensureActive rethrows here before any view is touched.
            scope.ensureActive()
            SecurityVerifyActivity.setLoading(activity, false)
            ResponseHandler.showRetry(activity.binding.container, SecurityRetryAction(activity, code, 1))
        }
    }
}
