/*
 * Dispatches clicks on the listing screen by a fixed integer action. Two codes expand or hide the
 * bottom sheet, and one validates the verify sheet's field and asks the activity for a code. The
 * others send the listing OTP in the activity's lifecycle scope: resend sends without the
 * top-snack flag, while the fallback hides the keyboard and sends with it.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.core.validate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.binding.CardScreenBinding
import me.mtel.android.ui.ListingActivity

class ListingClickListener(private val activity: ListingActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            FILTER -> activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            SORT -> activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            VERIFY_OTP -> {
                val phoneLayout = activity.verifyBinding.rootView as TextInputLayout
                // validate checks the layout's contents, and only a valid result passes its
                // message on to requestCode.
                val result = validate(phoneLayout, activity)
                if (result.valid) {
                    activity.requestCode(result.message)
                }
            }

            RESEND_OTP -> activity.lifecycleScope.launch {
                SendListingOtp(activity, showTopSnack = false)
            }

            else -> {
                // Any value outside 0 to 3 lands here, and the keyboard is hidden from the code
                // field before sending.
                val textView = activity.verifyBinding.codeInput as TextInputEditText
                val imm =
                    textView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(textView.windowToken, 0)

                activity.lifecycleScope.launch {
                    SendListingOtp(activity, showTopSnack = true)
                }
            }
        }
    }

    /**
     * Public codes; a value outside these four has no name and reaches the fallback branch.
     */
    companion object {
        const val FILTER: Int = 0
        const val SORT: Int = 1
        const val RESEND_OTP: Int = 2
        const val VERIFY_OTP: Int = 3
    }
}

// The verify sheet's code field, and the send under this listener's name for its flag.
private val CardScreenBinding.codeInput: View get() = progressView
/** Sends the code in the launching coroutine's scope. */
private suspend fun CoroutineScope.SendListingOtp(activity: ListingActivity, showTopSnack: Boolean) =
    SendListingOtp(activity, showError = showTopSnack).invoke(this)
