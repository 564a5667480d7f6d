/*
 * Handles a click on MoveActivity, with the action chosen by type. Type 0 opens a store page. Any
 * other value validates the entered password and, when it passes, sends a password change through
 * the activity's runWithProgress, which owns progress, errors and retries.
 */
package app.braretra

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import me.mtel.android.R
import me.mtel.android.domain.dto.request.ChangeMovePasswordRequest
import me.mtel.android.ui.brareTra.MoveActivity
import app.ui.actions.ApiCallCoroutine
import app.views.readText
import app.validation.PasswordValidator
import app.intents.IntentFactory

class MovePasswordClickListener(private val activity: MoveActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Opens the store page of the Move app
            0 -> IntentFactory.openStore(activity, "com.mtssi.supernova")
            else -> {
                val password = activity.binding.roleText.readText()

                // The checks run in order, so an empty field reports the mandatory message rather
                // than the requirements one.
                if (password.isEmpty()) {
                    activity.binding.historyView.error = activity.getString(R.string.mandatory_field)
                } else if (!PasswordValidator.isValid(password)) {
                    activity.binding.historyView.error = activity.getString(R.string.invalid_password_requirements)
                } else {
                    activity.binding.historyView.isErrorEnabled = false
                }

                // The request is sent only when the error state is off, which only the valid
                // branch sets explicitly. Setting error text in the other branches leaves the
                // error state on.
                if (!activity.binding.historyView.isErrorEnabled) {
                    val passwordInput = activity.binding.roleText
                    val inputMethodManager =
                        passwordInput.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(passwordInput.windowToken, 0)

                    // The request carries the service id, the validated password and the raw text
                    // of addressText.
                    val request = ChangeMovePasswordRequest(activity.serviceId, password, activity.binding.addressText.text.toString())
                    val action = ApiCallCoroutine(request)
                    val handler = MoveStateHandler(activity)

                    // While the call runs, spinnerView is disabled and loadingIndicator shown.
                    // MoveStateHandler receives only a successful response.
                    activity.runWithProgress(
                        messageContainer = activity.binding.scrollContent,
                        triggerView = activity.binding.spinnerView,
                        progressView = activity.binding.loadingIndicator,
                        action = action,
                        handler = handler,
                    )
                }
            }
        }
    }
}
