/*
 * Sends a security code to the server for confirmation and updates the security settings screen
 * from the answer. A successful response keeps the code in pendingPin, hides the progress views,
 * records the check time in App.instance and sets up the listeners. An error response clears and
 * refocuses the PIN field and hands the response to ResponseHandler with a retry callback of mode
 * 0. A thrown exception shows a connection error with mode 1, unless the scope was cancelled.
 * SecurityCodeSubmitJob wraps the function as a suspend block that callers can launch.
 */
package app.ui.actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.dialogs.ResponseHandler
import app.network.ApiServices
import me.mtel.android.App
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.SecurityCodeRequest
import me.mtel.android.ui.SecuritySettingsActivity
import app.ui.actions.SecuritySettingsAction as SecurityCodeCallback

suspend fun SecuritySettingsActivity.submitSecurityCode(scope: CoroutineScope, text: String) {
    try {
        // The loading state is cleared on each path below: success, error response and exception.
        showPinLoading(true)

        ApiServices.selfCareApi.confirmSecurityCode(SecurityCodeRequest(text)).also {
            if (it.isSuccessful) {
                securityCode = text
                ViewUtils.hide(binding.progressBar)
                showPinLoading(false)

                // Time of the last successful check, in milliseconds since the epoch.
                App.instance.lastSecurityCheck = System.currentTimeMillis()

                setupListeners()
            } else {
                showPinLoading(false)
                binding.helperView.apply {
                    setText(null); requestFocus()

                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
                ResponseHandler.handleError(binding.rootContainer, it, SecurityCodeCallback(this, text, 0))
            }
        }
    } catch (exception: Exception) {
        // ensureActive throws when the scope is cancelled, so a cancelled submit shows no
        // connection error.
        scope.ensureActive()
        showPinLoading(false)
        ResponseHandler.showConnectionError(binding.rootContainer, SecurityCodeCallback(this, text, 1))
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class SecurityCodeSubmitJob(
    private val activity: SecuritySettingsActivity,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.submitSecurityCode(scope, text)
    }
}

// DetailCardBinding keeps the screen's PIN field (a SquarePinField) in the View slot helperView.
private fun android.view.View.setText(text: CharSequence?) = (this as com.poovam.pinedittextfield.SquarePinField).setText(text)

/** The confirmed code, kept by the screen as pendingPin for the later change or re-set. */
private var SecuritySettingsActivity.securityCode: String?
    get() = pendingPin
    set(value) {
        pendingPin = value
    }
