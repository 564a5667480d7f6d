/*
 * Handles two kinds of clicks on the standing-order screen, chosen by the action given at
 * construction. Action 0 validates the form and saves the standing order. Any other value opens
 * CreditCardManagementActivity in add mode through the screen's picker launcher. Validation checks
 * the customer id, payment day, card code and amount, then saves only if the first three are set
 * and the amount has no error. Whether the save is an update or an add depends on whether the
 * screen holds an order code.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.views.ViewUtils
import me.mtel.android.R
import me.mtel.android.domain.dto.Amount
import me.mtel.android.domain.dto.request.StandingOrderAddRequest
import me.mtel.android.domain.dto.request.StandingOrderUpdateRequest
import me.mtel.android.ui.CreditCardManagementActivity
import me.mtel.android.ui.StandingOrderManageActivity

class StandingOrderClickListener(
    private val activity: StandingOrderManageActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val manageActivity = activity
        val type = action
        when (type) {
            // Validate the form and save the standing order
            0 -> {
                // code holds the customer id, while customerCode below holds the card code.
                val code = manageActivity.customerId
                val binding = manageActivity.binding
                if (!code.isNullOrEmpty()) {
                    // Each check sets or clears its own layout's error, so all errors show
                    // together and a field fixed since the last click loses its old message.
                    binding.cardCodeLayout.setErrorEnabled(false)
                } else {
                    binding.cardCodeLayout.error = manageActivity.getString(R.string.field_required)
                }
                // A paymentDay of -1 means no day has been picked.
                if (manageActivity.paymentDay == -1) {
                    binding.paymentDayLayout.error = manageActivity.getString(R.string.field_required)
                } else {
                    binding.paymentDayLayout.setErrorEnabled(false)
                }
                val customerCode = manageActivity.cardCode
                if (!customerCode.isNullOrEmpty()) {
                    binding.creditCardLayout.setErrorEnabled(false)
                } else {
                    binding.creditCardLayout.error = manageActivity.getString(R.string.field_required)
                }
                // The amount is optional: blank or non-numeric text parses to null and passes. A
                // number must lie in 2.0..500.0 inclusive, so 1.5 and 500.01 fail while 2 and 500
                // pass.
                val amount = ViewUtils.textOf(binding.amountInput).toDoubleOrNull()
                if (amount != null && (amount < 2.0 || amount > 500.0)) {
                    binding.amountLayout.error = manageActivity.getString(R.string.recharge_amount_limit_error)
                } else {
                    binding.amountLayout.setErrorEnabled(false)
                }
                if (!code.isNullOrEmpty() && manageActivity.paymentDay != -1 && !customerCode.isNullOrEmpty()) {
                    // Setting error on a TextInputLayout enables its error state, so this flag
                    // reflects the range check above.
                    if (!binding.amountLayout.isErrorEnabled) {
                        val activeBinding = binding.amountInput
                        val context = activeBinding.context
                        val imm =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(activeBinding.windowToken, 0)
                        // A non-null order code means an existing order is edited. It is sent as
                        // an update (type 2) with the card code, payment day and the amount
                        // wrapped in Amount, or null when none was typed.
                        if (manageActivity.cardCodeSelected != null) {
                            val rechargeAmount = amount?.let { Amount(null, it) }
                            val upsertRequest = StandingOrderUpdateRequest(
                                StandingOrderUpdateRequest.MtmStandingOrder(
                                    StandingOrderUpdateRequest.MtmStandingOrder.CreditCard(
                                        customerCode
                                    ), manageActivity.cardCodeSelected,
                                    manageActivity.paymentDay,
                                    rechargeAmount
                                )
                            )
                            manageActivity.saveStandingOrder(
                                false,
                                R.string.string_update_wallet_standing_order_success,
                                StandingOrderSaveAction(upsertRequest, null, 2)
                            )
                        } else {
                            // A new order sends the customer id, payment day, card code and the
                            // raw amount, which may be null, as an add (type 1).
                            val rechargeAmount = amount
                            val addRequest = StandingOrderAddRequest(
                                code,
                                manageActivity.paymentDay, customerCode, rechargeAmount
                            )
                            manageActivity.saveStandingOrder(
                                true,
                                R.string.string_create_wallet_standing_order_success,
                                StandingOrderSaveAction(addRequest, null, 1)
                            )
                        }
                    }
                }
                
            }

            // Open the card screen in add mode
            else -> {
                val intent = Intent(manageActivity, CreditCardManagementActivity::class.java)
                intent.putExtra("addMode", true)
                manageActivity.pickerLauncher.launch(intent)
                
            }
        }
    }
}

/** The code of the order being edited; null while a new order is added. */
private val StandingOrderManageActivity.cardCodeSelected: String?
    get() = code

/** The save request for the form: an update (type 2) or an add (type 1) of the standing order. */
@Suppress("UNUSED_PARAMETER")
private fun StandingOrderSaveAction(request: Any, completion: kotlin.coroutines.Continuation<*>?, type: Int) =
    ApiCallCoroutine(request, type)
