/*
 * Handles clicks on the customer-add screen, with each listener fixed to one integer action code.
 * The phone actions check the phone field with PhoneNumbers. They either put an error on its
 * layout or pass the normalized number to the activity, which starts SMS retrieval or verifies it
 * together with the typed code. The next action switches to password and email checks when
 * activity.state is non-zero, and calls saveDraft only when both layouts are free of errors. Every
 * other code opens an image dialog.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.dialogs.PhoneNumbers
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.ui.CustomerAddActivity

/**
 * The action is fixed per instance: 0, 1 and 2 pick the first three branches, and any other value
 * reaches the last one.
 */
class CustomerAddClickListener(
    private val activity: CustomerAddActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Emptiness is checked on the raw text and mobile format on the normalized number, so
            // an empty field shows the required message rather than the format error.
            RESEND_OTP -> {
                val phoneView = activity.binding.formContainer as TextInputEditText
                val imm = phoneView.context?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(phoneView.windowToken, 0)
                val phone = PhoneNumbers.normalizeNumber(activity.binding.formContainer.text?.toString())
                if (activity.binding.formContainer.text.isNullOrEmpty()) {
                    activity.binding.phoneLayout.error = activity.getString(R.string.required)
                } else if (phone != null && PhoneNumbers.isMobileNumber(phone)) {
                    activity.binding.phoneLayout.isErrorEnabled = false
                    // Only a number that normalizes and passes isMobileNumber reaches the
                    // activity's SMS retriever.
                    activity.startSmsRetriever(phone)
                } else {
                    activity.binding.phoneLayout.error = activity.getString(R.string.error_mobile_number)
                }
            }

            NEXT -> {
                // Any non-zero activity.state selects the password and email checks; state 0
                // selects the phone and code checks in the else branch.
                if (activity.state != 0) {
                    val keyboard = activity.binding.passwordInput as View
                    val imm = keyboard.context?.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(keyboard.windowToken, 0)
                    val password = (activity.binding.passwordInput as TextInputEditText)
                        .text?.toString()
                    val email = (activity.binding.emailInput as TextInputEditText)
                        .text?.toString()

                    if (password != null) {
                        if (password.isEmpty()) {
                            activity.binding.passwordLayout.error =
                                activity.getString(R.string.password_error_empty)
                        } else if (password.length > 20) {
                            activity.binding.passwordLayout.error =
                                activity.getString(R.string.password_error_too_long)
                        } else {
                            activity.binding.passwordLayout.isErrorEnabled = false
                        }
                    }

                    if (email != null) {
                        if (email.isEmpty()) {
                            activity.binding.emailLayout.error =
                                activity.getString(R.string.email_error_empty)
                        } else if (email.length < 7) {
                            activity.binding.emailLayout.error =
                                activity.getString(R.string.email_error_invalid)
                        } else {
                            activity.binding.emailLayout.isErrorEnabled = false
                        }
                    }
                    // Setting a layout's error text also turns its error display on, so a failed
                    // check leaves isErrorEnabled true and saveDraft runs only when both layouts
                    // were cleared.
                    if (!activity.binding.passwordLayout.isErrorEnabled &&
                        !activity.binding.emailLayout.isErrorEnabled
                    ) {
                        activity.saveDraft(password!!, email!!)
                    }
                } else {
                    val phone = PhoneNumbers.normalizeNumber(activity.binding
                        .formContainer.text?.toString())
                    val otp = (activity.binding.dropdown as TextInputEditText).text?.toString()

                    // Same phone rules as the resend branch, but here the result is only recorded
                    // on the layout, and the number is used below.
                    if (activity.binding.formContainer.text.isNullOrEmpty()) {
                        activity.binding.phoneLayout.error =
                            activity.getString(R.string.required)
                    } else if (phone != null && PhoneNumbers.isMobileNumber(phone)) {
                        activity.binding.phoneLayout.isErrorEnabled = false
                    } else {
                        activity.binding.phoneLayout.error =
                            activity.getString(R.string.error_mobile_number)
                    }

                    if (otp.isNullOrEmpty()) {
                        activity.binding.confirmLayout.error =
                            activity.getString(R.string.required)
                    } else {
                        activity.binding.confirmLayout.isErrorEnabled = false
                    }
                    // Verification starts only when the phone layout has no error and both the
                    // normalized number and the code are non-empty. The keyboard is hidden from
                    // the code field first.
                    if (!activity.binding.phoneLayout.isErrorEnabled &&
                        !phone.isNullOrEmpty() &&
                        !otp.isNullOrEmpty()
                    ) {
                        val phoneView = activity.binding.dropdown as TextInputEditText
                        val imm = phoneView.context?.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(phoneView.windowToken, 0)

                        // Runs in the activity's lifecycle scope, so the verification call is
                        // cancelled when the activity is destroyed.
                        activity.lifecycleScope.launch {
                            runServiceConnectVerify(activity, phone, otp)
                        }
                    }
                }
            }

            TAKE_PICTURE -> {
                activity.showImageDialog(R.drawable.invoice_front)
            }

            else -> {
                activity.showImageDialog(R.drawable.invoice_back)
            }
        }
    }

    companion object {
        private const val RESEND_OTP = 0
        private const val NEXT = 1
        private const val TAKE_PICTURE = 2
    }
}
