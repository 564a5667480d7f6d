/*
 * One click listener type serves the login screen's buttons, with the action chosen at
 * construction. Action 0 checks both fields and signs in, action 1 opens account recovery, and any
 * other value opens registration.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import me.mtel.android.R
import me.mtel.android.ui.LoginActivity
import me.mtel.android.ui.RecoveryActivity
import me.mtel.android.ui.RegistrationActivity

class LoginClickHandler(val activity: LoginActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                with(activity.binding) {
                    val email = emailInput.text?.toString()
                    val password = passwordInput.text?.toString()
                    // Each field is checked on its own, so both errors can show at once, and a
                    // filled field has its earlier error cleared.
                    if (email.isNullOrEmpty())
                        emailLayout.error = activity.getString(R.string.error_required)
                    else
                        emailLayout.isErrorEnabled = false
                    if (password.isNullOrEmpty())
                        passwordLayout.error = activity.getString(R.string.error_required)
                    else
                        passwordLayout.isErrorEnabled = false
                    // Sign-in runs only when both fields are non-empty; otherwise the errors set
                    // above are all the user sees.
                    if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
                        passwordInput.also {
                            val inputMethodManager = it.context
                                ?.getSystemService(Context.INPUT_METHOD_SERVICE)
                                    as InputMethodManager
                            // Hides the keyboard before signing in, using the password field's
                            // window token.
                            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                        }
                        activity.signIn(email, password)
                    }
                }
            }
            1 -> activity.startActivity(Intent(activity, RecoveryActivity::class.java))
            else -> activity.startActivity(Intent(activity, RegistrationActivity::class.java))
        }
    }
}
