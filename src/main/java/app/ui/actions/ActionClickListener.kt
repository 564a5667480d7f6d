/*
 * Turns one View.OnClickListener into the click handler for several screens, picked by an integer
 * action code. Each constructor stores its arguments in the same four untyped slots (holder,
 * target, arg, payload), and onClick casts them back to the types its branch expects, so the
 * constructor and the action code must match or the click throws ClassCastException. The branches
 * submit a customer form, confirm a group-management change, open an e-bill email or address
 * editor, apply a personalized offer, check and send a top-up, delegate to the account menu, or
 * show a plain alert. The private extensions at the end map the names read here onto the members
 * those classes declare.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import app.core.validate
import app.dialogs.PhoneNumbers
import app.braretra.BaseContractActivity
import app.account.ui.AccountMenuClickListener
import app.account.ui.SupportFragment
import app.ui.binding.ItemFormBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.RowBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import me.mtel.android.R
import me.mtel.android.domain.dto.CustomerEBill
import me.mtel.android.domain.dto.CustomerServices
import me.mtel.android.domain.dto.PersonalizedOffer
import me.mtel.android.ui.CustomerManagementActivity
import me.mtel.android.ui.EBillActivity
import me.mtel.android.ui.EBillChangeAddressActivity
import me.mtel.android.ui.EBillChangeEmailActivity
import me.mtel.android.ui.PaymentChooseActivity
import me.mtel.android.ui.PersonalizedOffersActivity
import me.mtel.android.ui.TopUpActivity
import me.mtel.android.ui.widget.CustomSwitch

class ActionClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick; a code without a branch of its own, such as 5, falls into the
     * alert branch.
     */
    val action: Int
    val target: Any?
    val holder: Any?
    val arg: Any?
    val payload: Any?

    constructor(binding: ViewBinding, activity: SessionBaseActivity, arg: String?, payload: Any?, action: Int) {
        // General form: the binding goes to holder and the activity to target, and action is
        // whatever code the caller passes.
        this.action = action
        holder = binding
        target = activity
        this.arg = arg
        this.payload = payload
    }

    /**
     * Stores every slot as given; in this parameter list payload comes before arg, unlike the
     * constructor above.
     */
    constructor(holder: Any?, target: Any?, payload: Any?, arg: String?, action: Int) {
        this.action = action
        this.holder = holder
        this.target = target
        this.payload = payload
        this.arg = arg
    }

    /**
     * Action 1: arg holds the customer and payload holds the list whose size picks the dialog in
     * onClick.
     */
    constructor(customer: CustomerServices.ConnectedCustomer, list: List<*>, activity: CustomerManagementActivity, binding: ItemFormBinding) {
        action = 1
        arg = customer
        payload = list
        target = activity
        holder = binding
    }

    /**
     * Action 5 has no branch of its own, so a click shows the alert: title in arg, fallbackTitle
     * in target, message in payload.
     */
    constructor(activity: BaseContractActivity, title: String?, fallbackTitle: String?, message: String?) {
        action = 5
        holder = activity
        arg = title
        target = fallbackTitle
        payload = message
    }

    /**
     * Action 6: a row of the account screen; holder is the AccountMenuClickListener for that
     * row's index, which opens the row's screen (or the logout dialog).
     */
    constructor(fragment: SupportFragment, option: Int) {
        action = 6
        holder = AccountMenuClickListener(fragment, option)
        target = fragment
        arg = null
        // The option is also kept in payload, though branch 6 reads only holder.
        payload = option
    }

    /**
     * Each branch reads the slots as the matching constructor filled them; the listener keeps no
     * other state between clicks.
     */
    override fun onClick(view: View) {
        when (action) {
            6 -> (holder as AccountMenuClickListener).onClick(view)
            0 -> {
                val binding = holder as ItemFormBinding
                // validate runs on the name layout with the activity as context, and only a valid
                // result is submitted, so an invalid one sends nothing.
                val validResult = binding.nameLayout.validate(target as CustomerManagementActivity)
                if (validResult.isValid) {
                    val context = binding.nameInput.context

                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.nameInput.windowToken, 0)

                    // The id bridge below returns the suggested customer's email, which reaches
                    // saveCustomerDetails as its email argument.
                    val customerId = (payload as CustomerServices.SuggestedCustomer).id

                    // arg holds the PIN, passed as the phone argument, and validResult.value is
                    // passed as the code.
                    val pin = arg as String
                    val submitParams = validResult.value
                    target.submitCustomer(pin, submitParams, customerId, binding)
                }
            }

            1 -> {
                val menage: CustomerServices.ConnectedCustomer? = arg as CustomerServices.ConnectedCustomer
                // A customer without a customerId ends the click with no dialog.
                val customerId = menage?.id ?: return
                // Only a list of exactly one entry counts as single. One entry gives the
                // administration dialog with mode 0, while an empty list or two or more entries
                // give the group-management dialog with mode 1.
                val isSingleToGroup = (payload as List<*>).size == 1

                val binding = holder as ItemFormBinding
                val activity = target as CustomerManagementActivity
                if (isSingleToGroup) activity.showConfirmDialog(
                    R.string.administration,
                    R.string.set_to_group_management,
                    CustomerManagementUpdateAction(activity, customerId, binding, isSingleToGroup, 0)
                )
                else activity.showConfirmDialog(
                    R.string.group_management,
                    R.string.group_management_description,
                    CustomerManagementUpdateAction(activity, customerId, binding, isSingleToGroup, 1)
                )
            }

            2 -> {
                // The switch is the row's contentView. Checked opens the email editor and
                // unchecked opens the address editor, both through the activity's resultLauncher.
                val isNotEmail = (holder as ListItemBinding).typeSwitch.isChecked
                val ebill = payload as CustomerEBill
                val activity = target as EBillActivity
                val customerId = arg as String
                if (isNotEmail) {
                    // A missing email is sent as an empty string, so the editor still opens.
                    val email = ebill.email ?: ""

                    activity.changeLauncher.launch(Intent(activity, EBillChangeEmailActivity::class.java).apply {
                        putExtra("customerId", customerId)
                        putExtra("email", email)
                    })
                } else {
                    // With no address on the e-bill, nothing is launched.
                    val address = ebill.address ?: return

                    activity.changeLauncher.launch(Intent(activity, EBillChangeAddressActivity::class.java).apply {
                        putExtra("id", address.id)
                        putExtra("customerId", customerId)
                        putExtra("street", address.street)
                        putExtra("streetNo", address.streetNo)
                        putExtra("city", address.city)
                        putExtra("zip", address.zip)
                    })
                }

            }

            3 -> {
                val item = holder as RowBinding
                // The row's purchaseOffer listener is removed before the offer is applied, so
                // repeated taps do nothing until a listener is set on it again.
                item.actionButton.setOnClickListener(null)
                (target as PersonalizedOffersActivity).activateOffer(item, payload as PersonalizedOffer.Product, arg as String)
            }

            4 -> {
                // Here holder is the activity, and target and payload are IntRef bounds, read at
                // click time so the current min and max apply.
                val activity = holder as TopUpActivity
                val binding = activity.binding
                // The phone number typed in the description field is normalized through
                // PhoneNumbers.
                val invoices = binding.descriptionInput.text?.toString().normalizeNumber()
                // Text that is not a number, or a missing field, gives a null amount.
                val amount = binding.nameInput.text?.toString()?.toDoubleOrNull()

                // The phone field gets one of two errors, for empty text or for text that is not a
                // mobile number; a valid number clears the error.
                if (binding.descriptionInput.text.isNullOrEmpty()) {
                    (binding.descriptionLayout).error = activity.getString(R.string.topup_option_invalid)
                } else {
                    if (invoices?.isMobileNumber() == true) {
                        (binding.descriptionLayout).isErrorEnabled = false
                    } else {
                        val error = activity.getString(R.string.topup_phone_invalid)
                        (binding.descriptionLayout).error = error
                    }
                }

                // A missing or non-numeric amount gets the same option error as an empty phone
                // field.
                if (amount == null) {
                    (binding.nameLayout).error = activity.getString(R.string.topup_option_invalid)
                } else {
                    val min = target as Ref.IntRef

                    val max = payload as Ref.IntRef

                    // Bounds are inclusive: with min 1 and max 50, an amount of 50 passes while
                    // 50.5 or 0.5 fails.
                    if (amount < min.element || amount > max.element) {
                        val error = activity.getString(R.string.amount_invalid, min.element, max.element)

                        (binding.nameLayout).error = error
                    } else {
                        (binding.nameLayout).isErrorEnabled = false
                    }
                }

                // Setting a non-empty error on a TextInputLayout enables its error display, so
                // this goes on only when both fields passed the checks above.
                if (!(binding.descriptionLayout).isErrorEnabled && !(binding.nameLayout).isErrorEnabled
                    && invoices != null && invoices.isNotEmpty() && amount != null
                ) {
                    val context = binding.nameInput.context

                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.nameInput.windowToken, 0)
                    // The balance radio button asks for confirmation and hands the number, the
                    // amount and arg to TopUpConfirmListener; any other choice opens
                    // PaymentChooseActivity with the same values as extras.
                    when (binding.radioGroup.checkedRadioButtonId) {
                        R.id.radioBuyBalance -> {
                            MaterialAlertDialogBuilder(activity, 0).apply {
                                setTitle(R.string.topup_dialog_title)
                                val message = activity.getString(R.string.topup_dialog_message_saldo, invoices.formatNumber(), (amount))
                                setMessage(message)

                                setNegativeButton(android.R.string.cancel, null)
                                setPositiveButton(R.string.topup_confirm, TopUpConfirmListener(activity, arg as String?, invoices, amount))
                            }.show()
                        }

                        else -> {
                            val title = activity.getString(R.string.add_balance)
                            val description = activity.getString(R.string.of_amount_on_phone, invoices.formatNumber(), (amount))
                            activity.paymentLauncher.launch(Intent(activity, PaymentChooseActivity::class.java).apply {
                                putExtra("title", title)
                                putExtra("description", description)
                                putExtra("type", "topUp")
                                putExtra("invoices", invoices)
                                putExtra("amount", amount)
                            })
                        }
                    }
                }
            }

            else -> {
                MaterialAlertDialogBuilder(holder as BaseContractActivity, 0).apply {
                    // The title falls back to target when arg is null: with arg null and target
                    // "Info", the dialog title is "Info".
                    setTitle(arg as String? ?: target as String?)
                    setMessage(payload as String?)

                    setPositiveButton(R.string.understood, null)
                }.show()
            }
        }
    }

}

// The names this listener reads, bridged to what the classes declare.
private val CustomerServices.SuggestedCustomer.id: String? get() = email
/**
 * A connected customer's id is its customerId, the value branch 1 checks for null.
 */
private val CustomerServices.ConnectedCustomer.id: String? get() = customerId
/**
 * The argument order follows saveCustomerDetails: PIN as phone, validated value as code, email
 * last.
 */
private fun CustomerManagementActivity.submitCustomer(phone: String, code: String, email: String?, binding: ItemFormBinding) =
    saveCustomerDetails(phone, code, email, binding)
private val ListItemBinding.typeSwitch: CustomSwitch get() = contentView as CustomSwitch
private val CustomerEBill.email: String? get() = ebillEmail
private val CustomerEBill.Address.street: String? get() = line1
private val CustomerEBill.Address.streetNo: String? get() = line2
private val CustomerEBill.Address.city: String? get() = town
private val CustomerEBill.Address.zip: String? get() = postalCode
/**
 * Both launchers used here are the activity's resultLauncher.
 */
private val EBillActivity.changeLauncher get() = resultLauncher
private val RowBinding.actionButton: View get() = purchaseOffer
private fun PersonalizedOffersActivity.activateOffer(binding: RowBinding, product: PersonalizedOffer.Product, customerId: String) =
    applyOffer(binding, product, customerId)
private val TopUpActivity.paymentLauncher get() = resultLauncher
// ItemFormBinding keeps the top-up form's fields as plain views.
private val View.text: CharSequence? get() = (this as TextView).text
/**
 * These View extensions cast to TextInputLayout, so every form layout they are used on must be
 * one.
 */
private var View.error: CharSequence?
    get() = (this as TextInputLayout).error
    set(value) { (this as TextInputLayout).error = value }
private var View.isErrorEnabled: Boolean
    get() = (this as TextInputLayout).isErrorEnabled
    set(value) { (this as TextInputLayout).isErrorEnabled = value }
private val View.checkedRadioButtonId: Int get() = (this as RadioGroup).checkedRadioButtonId
/**
 * Runs the app.core validate on the cast layout.
 */
private fun View.validate(context: Context) = (this as TextInputLayout).validate(context)
/**
 * Accepts a null string, because branch 4 passes text that may be missing.
 */
private fun String?.normalizeNumber() = PhoneNumbers.normalizeNumber(this)
private fun String.isMobileNumber() = PhoneNumbers.isMobileNumber(this)
private fun String.formatNumber() = PhoneNumbers.formatNumber(this)
