/*
 * Handles taps on a benefit offer, choosing by mode between two ways to redeem it. Mode 0
 * activates the offer by its external id for the activity's subscriber identity. Any other mode
 * tops up a typed phone number with the offer's benefit code in a coroutine. Each path first
 * checks its inputs, shows an error on the input layout when the number is missing or invalid, and
 * clears that error before it proceeds.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.dialogs.PhoneNumbers
import app.views.ViewUtils
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import me.mtel.android.domain.dto.BenefitsResponse
import me.mtel.android.ui.BenefitOfferActivateActivity

class BenefitOfferClickListener(
    private val offer: BenefitsResponse.AvailableOffer,
    private val activity: BenefitOfferActivateActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val offer = this.offer
        when (mode) {
            0 -> {
                val offerId = offer.externalId
                // A null external id ends the tap with no error shown; a null benefit code does
                // the same in the other mode.
                if (offerId != null) {
                    val activity = this.activity
                    val phone = activity.phoneNumber
                    if (phone != null) {
                        (activity.binding.inputLayout as TextInputLayout).isErrorEnabled = false
                        // Points are passed on in their string form, e.g. 150 becomes "150".
                        val pointsStr = offer.points.toString()
                        activity.activateOffer(phone, offerId, offer.name, pointsStr)
                    } else {
                        (activity.binding.inputLayout as TextInputLayout).error = activity.getString(2131951939)
                    }
                }
            }

            else -> {
                val benefitCode = offer.benefitCode
                if (benefitCode != null) {
                    val activity = this.activity
                    val digits = ViewUtils.text(activity.binding.phoneField)
                    // The typed text is normalized first and the result must also pass
                    // isMobileNumber; a null from normalizeNumber or a non-mobile number lands in
                    // the error branch.
                    val phone = PhoneNumbers.normalizeNumber(digits)
                    if (phone != null && PhoneNumbers.isMobileNumber(phone)) {
                        activity.binding.inputLayout.isErrorEnabled = false
                        val phoneField: View = activity.binding.phoneField
                        // Hides the soft keyboard through the phone field's window token before
                        // the top-up starts.
                        val imm = phoneField.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(phoneField.windowToken, 0)
                        val pointsStr = offer.points.toString()
                        // The top-up runs in the activity's lifecycleScope, so it is cancelled
                        // when the activity is destroyed.
                        activity.lifecycleScope.launch {
                            TopUpBenefitCoroutine(
                                activity,
                                phone,
                                benefitCode,
                                offer.name,
                                pointsStr
                            )
                                .invoke(this)
                        }
                    } else {
                        activity.binding.inputLayout.error = activity.getString(2131951937)
                    }
                }
            }
        }
    }
}

/** The service picked for an add-on offer: its subscriber identity is the number the offer goes to. */
private val BenefitOfferActivateActivity.phoneNumber: String? get() = subscriberIdentity
