/*
 * Handles a confirm click in one of two modes, fixed by the constructor used. The transfer
 * constructor leaves btnClick at 0: the click validates the OTP field and calls resendOtp or
 * verifyOtp on CustomerTransferVerifyActivity. The e-bill constructor sets btnClick to 1: the
 * click validates an e-mail address typed in a dialog and calls submitEBill on EBillActivity. Each
 * constructor sets the other mode's fields to null, so each branch unwraps only its own fields
 * with !!.
 */
package app.ui.actions

import android.app.Dialog
import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.core.validateField
import app.ui.binding.ListItemBinding
import app.views.ViewUtils
import com.google.android.material.textfield.TextInputLayout
import me.mtel.android.R
import me.mtel.android.ui.CustomerTransferVerifyActivity
import me.mtel.android.ui.EBillActivity

class ConfirmClickListener: View.OnClickListener {
    /**
     * Null when built by the e-bill constructor, so only the mode 0 branch may read it.
     */
    private val activity: CustomerTransferVerifyActivity?
    private val tag: String?
    private val logTag: String?
    private val phone: String?
    private val code:String?
    // 0: transfer verification confirm, 1: e-bill e-mail dialog confirm
    private var btnClick: Int = 0

    constructor(activity: CustomerTransferVerifyActivity, tag: String?, logTag: String?, phone: String?,
                code: String?) {
        this.activity = activity
        this.tag = tag
        this.logTag = logTag
        this.phone = phone
        this.code = code
        this.emailLayout = null
        this.dialog = null
        this.fragment = null
    }

    override fun onClick(v: View) {
        when (btnClick) {
            0 -> {
                val b = activity!!.binding
                // Nothing happens when the field is invalid. Otherwise result.value is passed on
                // as the entered code.
                val result = validateField(b.footerView as TextInputLayout, activity)
                if (result.isValid) {
                    val field = b.detailsView
                    val manager = field.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(field.windowToken, 0)

                    // A null or empty tag selects resendOtp with logTag, and any other tag selects
                    // verifyOtp with tag and code. If the logTag or code that branch needs is
                    // null, the let skips the call without any feedback.
                    if (tag.isNullOrEmpty()) {
                        this.logTag?.let {
                            activity.resendOtp(
                                it,
                                phone!!,
                                result.value
                            )
                        }
                    } else {
                        this.code?.let {
                            activity.verifyOtp(
                                tag,
                                it,
                                phone!!,
                                result.value
                            )
                        }
                    }
                }
            }
            else -> {
                val layout = emailLayout!!
                // email stays null when validateNotEmpty fails or the text does not match
                // Patterns.EMAIL_ADDRESS. Text with no @ fails the match and shows the
                // invalid_email error, while a match clears any earlier error.
                val email: String? = if (ViewUtils.validateNotEmpty(layout)) {
                    val text = layout.editText?.text?.toString() ?: ""
                    if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                        layout.isErrorEnabled = false
                        text
                    } else {
                        layout.error = layout.context.getString(R.string.invalid_email)
                        null
                    }
                } else {
                    null
                }
                if (email != null) {
                    dialog!!.dismiss()
                    val imm = layout.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(layout.windowToken, 0)

                    // In this mode tag holds the account number passed to the second constructor.
                    fragment!!.submitEBill(tag!!, email, binding!!)
                }
            }
        }
    }

    /**
     * These fields are read only in mode 1, and the transfer constructor sets them to null.
     */
    private val emailLayout: TextInputLayout?
    private val dialog: Dialog?
    private val fragment: EBillActivity?
    private var binding: ListItemBinding? = null

    /**
     * Sets btnClick to 1 and stores accountNo in the shared tag field instead of a separate one.
     */
    constructor(emailLayout: TextInputLayout, dialog: Dialog, activity: EBillActivity, accountNo: String?,
                binding: ListItemBinding) {
        this.btnClick = 1
        this.emailLayout = emailLayout
        this.dialog = dialog
        this.fragment = activity
        this.tag = accountNo
        this.binding = binding
        this.activity = null
        this.logTag = null
        this.phone = null
        this.code = null
    }
}
