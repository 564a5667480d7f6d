/*
 * One listener class serves two controls of SecuritySettingsActivity, picked by mode. Mode 0 reads
 * the PIN field, puts an error on footerView when the text is empty or shorter than six
 * characters, and otherwise clears the error, hides the keyboard and calls verifyPin. Any other
 * mode submits pendingPin. The private extensions at the end cast footerView to TextInputLayout so
 * error state can be set through the binding's View type.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.views.ViewUtils
import me.mtel.android.R
import me.mtel.android.ui.SecuritySettingsActivity

class SecuritySettingsClickListener(val activity: SecuritySettingsActivity, val mode: Int) : View.OnClickListener {
override fun onClick(view: View) {
  when (mode) {
     0 -> {
        val text = ViewUtils.textOf(activity.binding.subtitleText)
        when {
           // For example "" gives enter_pin_code, "1234" (length 4) gives insufficient_digits, and
           // "123456" or anything longer reaches verifyPin.
           text.isEmpty() -> activity.binding.footerView.error = activity.getString(R.string.enter_pin_code)
           text.length < 6 -> activity.binding.footerView.error = activity.getString(R.string.insufficient_digits)
           else -> {
              activity.binding.footerView.isErrorEnabled = false
              activity.binding.subtitleText.let { field ->
                 (field.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(field.windowToken, 0)
              }
              activity.verifyPin(text)
           }
        }
     }
     else -> {
        // When pendingPin is null the click does nothing.
        activity.pendingPin?.let { activity.submitPinSetup(it) }
     }
  }
}
}

// DetailCardBinding keeps this screen's PIN input layout (a TextInputLayout) in the View slot
// footerView.
private var View.error: CharSequence?
    get() = (this as com.google.android.material.textfield.TextInputLayout).error
    set(value) {
        (this as com.google.android.material.textfield.TextInputLayout).error = value
    }

/**
 * Like error above, this throws ClassCastException if the view is not a TextInputLayout.
 */
private var View.isErrorEnabled: Boolean
    get() = (this as com.google.android.material.textfield.TextInputLayout).isErrorEnabled
    set(value) {
        (this as com.google.android.material.textfield.TextInputLayout).isErrorEnabled = value
    }
