/*
 * Handles taps on the security verification screen, choosing by mode. Mode 0 checks the PIN typed
 * into the square PIN field and shows an error on the input layout for an empty or too short PIN.
 * Otherwise it clears the error, hides the keyboard and passes the PIN to verifyCode. Any other
 * mode starts biometric authentication.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.views.ViewUtils
import com.google.android.material.textfield.TextInputLayout
import com.poovam.pinedittextfield.SquarePinField
import me.mtel.android.R
import me.mtel.android.ui.SecurityVerifyActivity

class SecurityVerifyClickListener(
    private val activity: SecurityVerifyActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = this.activity
        when (mode) {
            0 -> {
                val enteredPin = ViewUtils.text(activity.binding.pinField as SquarePinField)
                // Checks run in order: an empty PIN gives the required error and fewer than 6
                // characters gives the length error, so "12345" (5) fails and "123456" passes; no
                // upper limit is checked here.
                if (enteredPin.isEmpty()) {
                    (activity.binding.inputLayout as TextInputLayout).error = activity.getString(R.string.error_pin_required)
                } else if (enteredPin.length < 6) {
                    (activity.binding.inputLayout as TextInputLayout).error = activity.getString(R.string.error_pin_length)
                } else {
                    (activity.binding.inputLayout as TextInputLayout).isErrorEnabled = false
                    val pinField: View = activity.binding.pinField as SquarePinField
                    // The keyboard is hidden through the PIN field's window token before
                    // verification starts.
                    val imm = pinField.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(pinField.windowToken, 0)
                    activity.verifyCode(enteredPin)
                }
            }

            else -> {
                activity.startBiometricAuth()
            }
        }
    }
}
