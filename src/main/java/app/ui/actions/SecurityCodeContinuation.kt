/*
 * Sends a delete-security-code request for a phone number from the security settings screen and
 * reports the result. The suspend function turns on the PIN loading state and calls
 * deleteSecurityCode. On success it shows a dialog that cannot be cancelled, whose OK button goes
 * to DialogClickDispatcher with mode 2. On an unsuccessful response or an exception it shows an
 * error with a SecuritySettingsAction carrying the same phone number. The class wraps the function
 * as a suspend block taking a CoroutineScope.
 */
package app.ui.actions

import app.dialogs.ResponseHandler
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.SecurityCodeRequest
import me.mtel.android.ui.SecuritySettingsActivity
import app.ui.actions.DialogClickDispatcher as DialogOnClickListener
import app.ui.actions.SecuritySettingsAction as SecurityCodeCallback

/** Turns the security PIN off with the confirmed code (DELETE user/securitycode). */
internal suspend fun securityCodeContinuation(
    scope: CoroutineScope,
    activity: SecuritySettingsActivity,
    phoneNumber: String
) {
    try {
        SecuritySettingsActivity.showPinLoading(activity, true)
        
        val request = SecurityCodeRequest(
            phoneNumber = phoneNumber
        )

        val response = ApiServices.selfCareApi.deleteSecurityCode(request)

        if (response.isSuccessful) {
            // setCancelable(false) keeps back presses and outside taps from dismissing the dialog,
            // so it closes through its OK button.
            com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.customer_pin_set)
                .setMessage(R.string.customer_pin_set_message)
                .setPositiveButton(
                    R.string.action_ok,
                    DialogOnClickListener(
                        2,
                        activity
                    )
                )
                .setCancelable(false)
                .show()
        } else {
            // SecuritySettingsAction gets mode 2 for an unsuccessful response and mode 3 for a
            // thrown exception.
            ResponseHandler.showResponseError(
                activity.binding.rootContainer,
                response,
                SecurityCodeCallback(
                    activity, phoneNumber, 2
                )
            )
        }
    } catch (e: Exception) {
        // Rethrows instead of reporting the error when the coroutine was cancelled
        scope.ensureActive()
        ResponseHandler.showError(
            activity.binding.rootContainer,
            SecurityCodeCallback(
                activity, phoneNumber, 3
            )
        )
    } finally {
        // ensureActive throws when the scope is cancelled, so a cancelled run skips the reset
        // below and leaves the loading state as it was; otherwise loading is turned off after
        // every outcome.
        scope.ensureActive()
        SecuritySettingsActivity.showPinLoading(activity, false)
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class SecurityCodeContinuation(
    private val activity: SecuritySettingsActivity,
    private val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes its own launch scope so the cancellation checks in the catch and finally blocks test
     * the job this block runs in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        securityCodeContinuation(scope, activity, phoneNumber)
    }
}

/** The request that sets this phone's security code (its "code" field). */
private fun SecurityCodeRequest(phoneNumber: String) =
    me.mtel.android.domain.dto.request.SecurityCodeRequest(phoneNumber)
