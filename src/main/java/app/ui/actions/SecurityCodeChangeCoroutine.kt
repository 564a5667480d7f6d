/*
 * Changes the security code as a suspend function object run in a given scope. It shows the PIN
 * loading state, sends the current and new codes to the self-care API, and reports the result on
 * the screen's container. On success the screen keeps the new code and the PIN field is emptied.
 * On a failed response or an exception, a SecuritySettingsPairAction with both codes is passed to
 * ResponseHandler, and the loading state is cleared afterwards.
 */
package app.ui.actions

import com.poovam.pinedittextfield.SquarePinField
import app.dialogs.ResponseHandler
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.SecurityCodeChangeRequest
import me.mtel.android.ui.SecuritySettingsActivity

class SecurityCodeChangeCoroutine(
    private val activity: SecuritySettingsActivity,
    private val currentCode: String,
    private val newCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        try {
            SecuritySettingsActivity.showPinLoading(activity, true)
            val request = SecurityCodeChangeRequest(currentCode, newCode)
            val response = ApiServices.selfCareApi.changeSecurityCode(request)

            if (response.isSuccessful()) {
                val activity1 = activity
                activity1.pendingCode = newCode
                val actionButton = binding.card.actionButton as SquarePinField
                // Empties the PIN field so the entered code does not stay on screen after the
                // change.
                actionButton.setText(null)
                ResponseHandler.showMessage(binding.container, activity.getString(R.string.common_security_code_change_success_message))
            } else {
                // Failed responses go to ResponseHandler with an action built from the same codes,
                // using 0 as the last argument here and 1 on the exception path.
                ResponseHandler.handleResponse(
                    binding.container,
                    response,
                    SecuritySettingsPairAction(
                        activity,
                        currentCode,
                        newCode,
                        0
                    )
                )
            }
        } catch (e: Exception) {
            // The catch also takes a CancellationException from the API call, so this rethrows it
            // when the scope is cancelled and no error is shown for a cancelled change.
            scope.ensureActive()
            ResponseHandler.showError(
                binding.container,
                SecuritySettingsPairAction(
                    activity,
                    currentCode,
                    newCode,
                    1
                )
            )
        } finally {
            // When the scope is cancelled this throws before the loading state is reset, so the
            // screen is only updated while the scope is still active.
            scope.ensureActive()
            SecuritySettingsActivity.showPinLoading(activity, false)
        }
    }
}

// On this screen DetailCardBinding.card holds the card's SettingsScreenBinding.
private val Any?.actionButton: android.view.View
    get() = (this as app.ui.binding.SettingsScreenBinding).actionButton

/** The current code after a change, kept by the screen as pendingPin. */
private var SecuritySettingsActivity.pendingCode: String?
    get() = pendingPin
    set(value) {
        pendingPin = value
    }
