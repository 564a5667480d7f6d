/*
 * Routes one click to one of many screen-specific actions, picked by the integer kind fixed at
 * construction, with target and payload cast to whatever types that kind expects. Most branches
 * read form fields or intent extras and validate them by setting or clearing errors on
 * TextInputLayouts. They then launch an activity, show a dialog, start a coroutine on the owner's
 * lifecycleScope, or call a method on the owning screen. Several branches use a layout's
 * isErrorEnabled as the pass/fail flag, so clearing the error is what lets the later submit step
 * run. Kinds 19 and 20 build the intents whose "allBills" and "billAmount" modes kind 4 later
 * handles. Every kind outside 0 to 22 goes to the add-on settings branch.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.account.ui.BenefitsFragment
import app.account.ui.BillsFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.dialogs.NumberFormats
import app.braretra.InstructionsFragment
import app.braretra.SafeNetStateHandler
import app.install.InstallHolder
import app.overview.OverviewNetFragment
import app.overview.OverviewTelFragment
import app.overview.ServiceDetailsAction
import app.overview.ServiceDetailsAction2
import app.overview.TvOverviewFragment
import app.intents.IntentFactory
import app.model.ListEntry
import app.ui.actions.ApiCallCoroutine
import app.ui.actions.FlagUpdateCoroutine
import app.ui.actions.InAppUpdateActivity
import app.ui.actions.PaymentRequestCoroutine
import app.ui.actions.PaymentSeveralBillsSuspend
import app.ui.actions.PaymentStandaloneBillSuspend
import app.ui.actions.PaymentTopUpSuspend
import app.ui.actions.RecoverySendEmailCoroutine
import app.ui.actions.TariffDialogClickListener
import app.ui.actions.UsageLimitSubmitJob
import app.ui.adapters.NotificationViewHolder
import app.ui.adapters.NotificationsAdapter
import app.ui.adapters.NotificationsListener
import app.ui.binding.LabelItemBinding
import app.ui.binding.RowBinding
import app.ui.binding.SettingsScreenBinding
import app.analytics.Analytics
import app.validation.PasswordValidator
import app.views.ViewUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.poovam.pinedittextfield.SquarePinField
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.domain.dto.AddOn
import me.mtel.android.domain.dto.Amount
import me.mtel.android.domain.dto.BenefitsResponse
import me.mtel.android.domain.dto.Bill
import me.mtel.android.domain.dto.InstructionsData
import me.mtel.android.domain.dto.MoveInfo
import me.mtel.android.domain.dto.SafeNetInfo
import me.mtel.android.domain.dto.ServiceDetails
import me.mtel.android.domain.dto.UsageLimit
import me.mtel.android.domain.dto.request.PaymentCustomAmountRequest
import me.mtel.android.domain.dto.request.PaymentSeveralBillsRequest
import me.mtel.android.domain.dto.request.PaymentStandaloneBillRequest
import me.mtel.android.domain.dto.request.PaymentTopUpRequest
import me.mtel.android.ui.BenefitOfferActivateActivity
import me.mtel.android.ui.BillsAllActivity
import me.mtel.android.ui.ConsentActivity
import me.mtel.android.ui.EBillChangeEmailActivity
import me.mtel.android.ui.NotificationDetailsActivity
import me.mtel.android.ui.NotificationsActivity
import me.mtel.android.ui.PaymentChooseActivity
import me.mtel.android.ui.RecoveryActivity
import me.mtel.android.ui.RecoveryPasswordChangeActivity
import me.mtel.android.ui.SecuritySettingsActivity
import me.mtel.android.ui.TariffDetailsActivity
import me.mtel.android.ui.TariffsActivity
import me.mtel.android.ui.UsageLimitActivity
import me.mtel.android.ui.brareTra.MoveActivity
import me.mtel.android.ui.brareTra.NbaActivity
import me.mtel.android.ui.brareTra.SafeNetActivity

// Shared click listener; [kind] selects which screen's handler runs on [target] with [payload].
class ClickHandler(val target: Any?, val kind: Int, val payload: Any?) : View.OnClickListener {
    /**
     * Dispatches only on kind; if target or payload does not have the runtime type that kind casts
     * to, the cast throws ClassCastException before anything runs.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            // Kind 0, a snackbar action: the delegated listener runs with the clicked view first,
            // and only then is the bar dismissed.
            0 -> {
                val bar: BaseTransientBottomBar<*> = target as Snackbar
                (payload as View.OnClickListener).onClick(view)
                bar.dismiss()
            }
            // Kind 1 reloads bills for the clicked bill's invoice number; a bill with a null
            // invoice number does nothing.
            1 -> {
                (target as Bill).invoiceNumber?.let { t2 ->
                    (payload as BillsAllActivity).loadBills(t2)
                }
            }
            // Kind 2 hands the payload string straight to requestConsent.
            2 -> {
                (target as ConsentActivity).requestConsent(payload as String)
            }
            // Kind 3 submits a new e-bill email only after it passes validation; payload is the
            // string sent as the first argument of submitEmailChange.
            3 -> {
                val activity = target as EBillChangeEmailActivity
                val emailLayout: TextInputLayout = activity.binding.actionRow as TextInputLayout
                // When ViewUtils.isEnabledForInput is false, email stays null and nothing is
                // submitted, and any old error is left as it is; a missing editText yields an
                // empty string, which fails the pattern.
                val email: String? = if (ViewUtils.isEnabledForInput(emailLayout)) {
                    val text = emailLayout.editText?.text?.toString() ?: ""
                    if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                        emailLayout.isErrorEnabled = false
                        text
                    } else {
                        // On a mismatch the error is shown and email becomes null, so the submit
                        // block below is skipped.
                        emailLayout.error = emailLayout.context.getString(R.string.invalid_email)
                        null
                    }
                } else {
                    null
                }
                // The keyboard is hidden before the change is submitted; the validated email is
                // passed second, after the payload string.
                if (email != null) {
                    val emailInput = activity.binding.secondLabel as TextInputEditText
                    (emailInput.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(emailInput.windowToken, 0)
                    activity.submitEmailChange(payload as String, email)
                }
            }
            // Kind 4 runs the payment chooser; payload names the flow ("billAmount", "bills",
            // "topUp" or "allBills"), and each flow reads its data from the activity's intent
            // extras.
            4 -> {
                val activity = target as PaymentChooseActivity
                // confirm is true only for the bank radio and saveCart only for the saved-card
                // radio; with any other choice or none checked, both are false and the flows
                // submit directly.
                val confirm: Boolean = activity.binding.paymentGroup.checkedRadioButtonId == R.id.radioBank
                val saveCart: Boolean = activity.binding.paymentGroup.checkedRadioButtonId == R.id.radioSavedCard
                // Bank chosen without a paymentType shows the required-field error on the
                // selection layout and stops before any flow runs.
                if ((confirm && activity.paymentType == null)) {
                    activity.binding.selectionLayout.error = activity.getString(R.string.error_required_field)
                } else {
                    activity.binding.selectionLayout.isErrorEnabled = false
                    // A null or unknown payload does nothing beyond clearing the selection error.
                    val type = payload as String?
                    if (type != null) {
                        when (type) {
                            "billAmount" -> {
                                // Without a customerId extra the branch returns silently, and no
                                // analytics event is sent.
                                val stringExtra: String = activity.intent.getStringExtra("customerId") ?: return
                                // Empty or non-numeric text gives null, which shows the
                                // required-field error.
                                val amount: Double? = activity.binding.amountField.text?.toString()?.toDoubleOrNull()
                                if (amount == null) {
                                    activity.binding.amountLayout.error = activity.getString(R.string.error_required_field)
                                } else if (!(amount < 1.0) && !(amount > 999.0)) {
                                    activity.binding.amountLayout.isErrorEnabled = false
                                    val amountField = activity.binding.amountField
                                    (amountField.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                        .hideSoftInputFromWindow(amountField.windowToken, 0)
                                    if (confirm && activity.paymentType == null) {
                                        return
                                    }
                                    val paymentRequest = PaymentCustomAmountRequest(amount, stringExtra, activity.paymentType, saveCart)
                                    // The bank path first shows a confirm dialog with the
                                    // formatted amount and a request built with flag 0; the other
                                    // paths submit at once with flag 1.
                                    if (confirm) {
                                        activity.showConfirmDialog(
                                            NumberFormats.priceFormat.format(amount).toString(), null,
                                            PaymentRequestCoroutine(paymentRequest, 0)
                                        )
                                    } else {
                                        activity.submitPayment(null, null, PaymentRequestCoroutine(paymentRequest, 1))
                                    }
                                } else {
                                    activity.binding.amountLayout.error = activity.getString(R.string.amount_error)
                                }
                                // Sits after the validation if/else, so the "custom" event is
                                // tracked even when the amount was missing or out of range.
                                Analytics.track("bills_payment_click", mapOf("type" to "custom"))
                            }
                            "bills" -> {
                                // Reads the "fromattedAmount" key spelled exactly as kind 19
                                // writes it; a missing extra gives an empty string for the dialog.
                                val formattedAmount: String = activity.intent.getStringExtra("fromattedAmount") ?: ""
                                // A missing invoice list returns without tracking anything.
                                val invoices: ArrayList<String> = activity.intent.getStringArrayListExtra("invoices") ?: return
                                // Exactly one invoice uses the standalone-bill request, and the
                                // return keeps the several-bills block from also running.
                                if (invoices.size == 1) {
                                    val paymentRequest = PaymentStandaloneBillRequest(invoices.first(), activity.paymentType, saveCart)
                                    if (confirm) {
                                        activity.showConfirmDialog(formattedAmount, null, PaymentStandaloneBillSuspend(paymentRequest, 0))
                                    } else {
                                        activity.submitPayment(null, null, PaymentStandaloneBillSuspend(paymentRequest, 1))
                                    }
                                    Analytics.track("bills_payment_click", mapOf("type" to "single"))
                                    return
                                }
                                // Two or more invoices are wrapped in InvoicesList; an empty list
                                // matches neither block, so nothing is submitted or tracked.
                                if (invoices.size > 1) {
                                    val paymentType = activity.paymentType
                                    val invoicesList: PaymentSeveralBillsRequest.InvoicesList = PaymentSeveralBillsRequest.InvoicesList(invoices)
                                    val paymentRequest = PaymentSeveralBillsRequest(invoicesList, paymentType, saveCart)
                                    if (confirm) {
                                        activity.showConfirmDialog(formattedAmount, null, PaymentSeveralBillsSuspend(paymentRequest, 0))
                                    } else {
                                        activity.submitPayment(null, null, PaymentSeveralBillsSuspend(paymentRequest, 1))
                                    }
                                    Analytics.track("bills_payment_click", mapOf("type" to "several"))
                                }
                            }
                            "topUp" -> {
                                // Here "invoices" is read as a single String extra, not a list;
                                // missing it returns.
                                val invoice: String = activity.intent.getStringExtra("invoices") ?: return
                                // -1.0 marks an absent amount and ends the branch without
                                // submitting.
                                val amountExtra: Double = activity.intent.getDoubleExtra("amount", -1.0)
                                if (amountExtra == -1.0) {
                                    return
                                }
                                val topUpRequest = PaymentTopUpRequest(amountExtra, invoice, activity.paymentType, saveCart)
                                val str: String = NumberFormats.priceFormat.format(amountExtra).toString()
                                // Unlike the bill flows, the confirm path passes flag 1 and the
                                // direct path flag 0; both pass the formatted amount and
                                // "prepaid_topup", and this flow tracks no analytics event.
                                if (confirm) {
                                    activity.showConfirmDialog(str, "prepaid_topup", PaymentTopUpSuspend(topUpRequest, 1))
                                    return
                                }
                                activity.submitPayment(str, "prepaid_topup", PaymentTopUpSuspend(topUpRequest, 0))
                            }
                            "allBills" -> {
                                val formattedAmount: String = activity.intent.getStringExtra("fromattedAmount") ?: ""
                                // Only the direct path carries saveCart, through
                                // FlagUpdateCoroutine; the confirm path uses ApiCallCoroutine with
                                // the activity and code 0.
                                if (confirm) {
                                    activity.showConfirmDialog(formattedAmount, null, ApiCallCoroutine(activity, null, 0))
                                } else {
                                    activity.submitPayment(null, null, FlagUpdateCoroutine(saveCart, null))
                                }
                                Analytics.track("bills_payment_click", mapOf("type" to "all"))
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            // Kind 5 starts the recovery-email coroutine on the activity's lifecycleScope, so it
            // is cancelled if the activity is destroyed; the payload string is its address
            // argument.
            5 -> {
                val activity = target as RecoveryActivity
                activity.lifecycleScope.launch(block = RecoverySendEmailCoroutine(activity, payload as String, true, null))
            }
            // Kind 6 validates both password fields on every click, so each can show its own error
            // at once; the change is sent only when neither layout is left in error.
            6 -> {
                val activity = target as RecoveryPasswordChangeActivity
                val rowBinding = activity.binding
                val passwordText = (rowBinding.actionRow as TextInputEditText).text?.toString()
                val confirmedPassword = (rowBinding.secondLabel as TextInputEditText).text?.toString()
                // An empty or null password shows the required-field error; otherwise
                // PasswordValidator decides between the regex error and clearing it.
                if (passwordText != null && passwordText.length != 0) {
                    if (!PasswordValidator.isValid(passwordText)) {
                        (rowBinding.actionLabel as TextInputLayout).setError(activity.getString(R.string.password_regex_error))
                    } else {
                        (rowBinding.actionLabel as TextInputLayout).isErrorEnabled = false
                    }
                } else {
                    (rowBinding.actionLabel as TextInputLayout).setError(activity.getString(R.string.error_required_field))
                }
                if (confirmedPassword != null && confirmedPassword.length != 0) {
                    // The confirmation is compared with the first field's text; for example "abc1"
                    // against "abc2" shows error_password_verify.
                    if (!confirmedPassword.equals(passwordText)) {
                        (rowBinding.actionImage as TextInputLayout).setError(activity.getString(R.string.error_password_verify))
                    } else {
                        (rowBinding.actionImage as TextInputLayout).isErrorEnabled = false
                    }
                } else {
                    (rowBinding.actionImage as TextInputLayout).setError(activity.getString(R.string.error_required_field))
                }
                // setError with a message turns isErrorEnabled on for a TextInputLayout, so both
                // checks below pass only when the validation above cleared both errors.
                if (passwordText != null) {
                    if (!(rowBinding.actionLabel as TextInputLayout).isErrorEnabled) {
                        val confirmLayout = rowBinding.actionImage as TextInputLayout
                        if (!confirmLayout.isErrorEnabled) {
                            (confirmLayout.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(confirmLayout.windowToken, 0)
                            // Sends the payload string together with the new password.
                            activity.changePassword(payload as String, passwordText)
                        }
                    }
                }
            }
            // Kind 7 changes the PIN; payload is the settings binding holding the pin field and
            // its layout.
            7 -> {
                val activity = target as SecuritySettingsActivity
                // Without a current PIN the click does nothing at all.
                val value: String? = activity.currentPin
                if (value != null) {
                    val rowBinding = payload as SettingsScreenBinding
                    val userPin: String = ViewUtils.readPin(rowBinding.actionButton as SquarePinField)
                    val pinLayout = rowBinding.subtitleView as TextInputLayout
                    // An empty PIN shows required-field, 1 to 5 characters shows error_pin_length
                    // (for example "1234"), and 6 or more is accepted.
                    if ((userPin.length == 0)) {
                        pinLayout.setError(activity.getString(R.string.error_required_field))
                    } else if (userPin.length < 6) {
                        pinLayout.setError(activity.getString(R.string.error_pin_length))
                    } else {
                        pinLayout.isErrorEnabled = false
                        val pinField = rowBinding.actionButton as SquarePinField
                        (pinField.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(pinField.windowToken, 0)
                        // Passes the current PIN first and the new one second.
                        activity.changePin(value, userPin)
                    }
                }
            }
            // Kind 8 asks for confirmation before a tariff change; Cancel has no listener and only
            // closes the dialog, while Save runs TariffDialogClickListener with kind 0.
            8 -> {
                val activity = target as TariffDetailsActivity
                val builder = MaterialAlertDialogBuilder(activity, 0)
                builder.setTitle(R.string.tariff_change_title)
                val listEntry: ListEntry = payload as ListEntry
                // The tariff title from the ListEntry payload fills the message format.
                val message = activity.getString(R.string.tariff_change_message, listEntry.title)
                builder.setMessage(message)
                builder.setNegativeButton(android.R.string.cancel, null)
                builder.setPositiveButton(R.string.save, TariffDialogClickListener(activity, listEntry, 0))
                builder.show()
            }
            // Kind 9 opens tariff details, passing the payload ListEntry under the "tariff" extra.
            9 -> {
                val context: Context = target as TariffsActivity
                val intent = Intent(context, TariffDetailsActivity::class.java)
                intent.putExtra("tariff", payload as ListEntry)
                context.startActivity(intent)
            }
            // Kind 10 hands the activity's pending install to the holder's installer, then
            // releases the holder.
            10 -> {
                val activity = target as InAppUpdateActivity
                val installState = activity.pendingInstall
                val holder: InstallHolder = payload as InstallHolder
                // Failures while handing over the pending install are ignored.
                try {
                    // When no install is pending, the install step is skipped, but release below
                    // still runs.
                    if (installState != null) {
                        // Locks on the holder so the install does not interleave with other code
                        // synchronized on the same holder.
                        synchronized(holder) {
                            holder.installer.install(installState)
                        }
                    }
                } catch (ignored: Exception) {
                }
                // release runs whether or not an install was pending or the hand-over failed. An
                // exception from release is also ignored.
                try {
                    holder.release()
                } catch (ignored: Exception) {
                }
            }
            // Kind 11 hides the keyboard first, even when the input turns out to be invalid, then
            // validates and submits a usage limit.
            11 -> {
                val activity = target as UsageLimitActivity
                val inputField = activity.binding.inputField
                (inputField.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(inputField.windowToken, 0)
                val str: String = activity.binding.inputField.text.toString()
                // Empty input shows the required-field error, and that error also blocks the
                // submit below.
                if ((str.length == 0)) {
                    activity.binding.inputLayout.error = activity.getString(R.string.error_required_field)
                } else {
                    val usageLimit = payload as UsageLimit
                    // Bounds are parsed from strings and a null bound counts as 0, so a null
                    // maxLimit rejects any positive input; with min "10" and max "500", input
                    // "600" shows the range error.
                    if (Integer.parseInt(str) < (usageLimit.minLimit?.let { Integer.parseInt(it) } ?: 0) ||
                        Integer.parseInt(str) > (usageLimit.maxLimit?.let { Integer.parseInt(it) } ?: 0)
                    ) {
                        activity.binding.inputLayout.error =
                            activity.getString(R.string.edit_limit_range_error, usageLimit.formattedRangeLimit)
                    } else {
                        activity.binding.inputLayout.isErrorEnabled = false
                    }
                }
                // Submits the raw text only when the steps above left no error on the layout.
                if (!activity.binding.inputLayout.isErrorEnabled) {
                    activity.lifecycleScope.launch(block = UsageLimitSubmitJob(activity, str, null))
                }
            }
            // Kind 12 handles a notification row: in selection mode it toggles the row's
            // selection, otherwise it opens the details screen.
            12 -> {
                val holder = target as NotificationViewHolder
                val notification = holder.notification
                // A holder with no bound notification ignores the click.
                if (notification != null) {
                    val adapter = payload as NotificationsAdapter
                    val selectionMode = adapter.selectionMode
                    val id = notification.id
                    val listenerRef = adapter.listenerRef
                    if (selectionMode) {
                        // A notification with a null id cannot be selected, so the click is
                        // ignored.
                        if (id != null) {
                            val selectedIds = adapter.selectedIds
                            if (selectedIds.contains(id)) {
                                selectedIds.remove(id)
                            } else {
                                selectedIds.add(id)
                            }
                            (holder.binding.checkBox as MaterialCheckBox).isChecked = holder.adapter.selectedIds.contains(id)
                            // Deselecting the last row leaves selection mode, rebinds every row so
                            // all checkboxes refresh, and finishes and clears the action mode.
                            if (selectedIds.isEmpty()) {
                                adapter.selectionMode = false
                                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                                // When the reference returns no listener, the action-mode update
                                // is skipped, but the selection change above still stands.
                                val listener = listenerRef.get() as NotificationsListener?
                                if (listener != null) {
                                    val activity = listener as NotificationsActivity
                                    activity.actionMode?.finish()
                                    activity.actionMode = null
                                }
                            } else {
                                val listener = listenerRef.get() as NotificationsListener?
                                if (listener != null) {
                                    // The action-mode title shows the current count; for example,
                                    // three selected ids give selected_count formatted with 3.
                                    val size = selectedIds.size
                                    val activity = listener as NotificationsActivity
                                    activity.actionMode?.setTitle(activity.getString(R.string.selected_count, size))
                                }
                            }
                        }
                    } else {
                        // Outside selection mode, the details screen is launched through
                        // detailsLauncher with the id extra; a null id or missing listener does
                        // nothing.
                        val listener = listenerRef.get() as NotificationsListener?
                        if (listener != null) {
                            val activity = listener as NotificationsActivity
                            if (id != null) {
                                activity.detailsLauncher.launch(
                                    Intent(activity, NotificationDetailsActivity::class.java).putExtra("id", id)
                                )
                            }
                        }
                    }
                }
            }
            // Kind 13: target is a callback invoked with the label button taken from the payload
            // binding.
            13 -> {
                val button: MaterialButton = (payload as LabelItemBinding).labelText as MaterialButton
                @Suppress("UNCHECKED_CAST")
                val onButton = target as (MaterialButton) -> Unit
                onButton(button)
            }
            // Kind 14 opens the instruction video URL with a VIEW intent; a null or empty URL is
            // skipped.
            14 -> {
                val context: Context = (target as InstructionsFragment).requireContext()
                val url: String? = (payload as InstructionsData.InstructionsVideo).videoUrl
                if (!TextUtils.isEmpty(url)) {
                    // Any exception from parsing or startActivity, such as no app handling the
                    // intent, is swallowed, so the click just does nothing.
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(url)
                        context.startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                }
            }
            // Kind 15 shows InstructionsFragment tagged "move" with -1 and the move image URL,
            // which is null when any link in the chain is null.
            15 -> {
                val fragmentManager = (target as MoveActivity).supportFragmentManager
                val imageUrl: String? = (payload as MoveInfo).availableMoveService?.image?.url
                InstructionsFragment.show(fragmentManager, "move", -1, imageUrl, "com.mtssi.supernova")
            }
            // Kind 16 calls copyToClipboard with null first and the payload string second.
            16 -> {
                (target as NbaActivity).copyToClipboard(null, payload as String)
            }
            // Kind 17 runs a SafeNet request behind the activity's progress indicator.
            17 -> {
                val msisdn: String? = (payload as SafeNetInfo).msisdnForWhaleBone
                val activity: SafeNetActivity = target as SafeNetActivity
                val binding = activity.binding
                // A null msisdnForWhaleBone returns here, before any progress is shown or call
                // made.
                val apiCallCoroutine = ApiCallCoroutine(msisdn ?: return, 7)
                // The state handler is cast to a callback over retrofit2 Response so it fits
                // runWithProgress.
                @Suppress("UNCHECKED_CAST") val safeNetStateHandler = SafeNetStateHandler(activity, 1) as (retrofit2.Response<*>) -> Unit
                val loadingIndicator = binding.loadingIndicator
                // runWithProgress receives the container, the clicked view, the indicator, the
                // call and its result handler.
                activity.runWithProgress(binding.container, view, loadingIndicator, apiCallCoroutine, safeNetStateHandler)
            }
            // Kind 18 opens offer activation through the fragment's notificationsLauncher, passing
            // the offer under "offer".
            18 -> {
                val fragment = target as BenefitsFragment
                val launcher = fragment.notificationsLauncher
                val context = fragment.requireContext()
                val offer = payload as BenefitsResponse.AvailableOffer
                launcher.launch(Intent(context, BenefitOfferActivateActivity::class.java).putExtra("offer", offer))
            }
            // Kind 19 builds the "allBills" payment intent; target is a nullable Amount, and
            // payload is the BillsFragment whose launcher starts it.
            19 -> {
                val amount: Amount? = target as Amount?
                val formattedAmount: String = amount?.let { NumberFormats.priceFormat.format(it.value).toString() } ?: "0"
                val fragment = payload as BillsFragment
                val launcher = fragment.resultLauncher
                val context = fragment.requireContext()
                val intent = IntentFactory.build(
                    context,
                    context.getString(R.string.pay_all_bills),
                    context.getString(R.string.pay_bills_description, formattedAmount),
                    "allBills"
                )
                // Kind 4's "allBills" flow reads this exact "fromattedAmount" key, so both
                // spellings must stay the same.
                intent.putExtra("fromattedAmount", formattedAmount)
                launcher.launch(intent)
            }
            // Kind 20 builds the "billAmount" custom-amount intent.
            20 -> {
                val fragment = target as BillsFragment
                val launcher = fragment.resultLauncher
                val context = fragment.requireContext()
                val customerId = payload as String
                val intent = IntentFactory.build(
                    context,
                    context.getString(R.string.enter_amount),
                    context.getString(R.string.pay_bills_description_custom_amount),
                    "billAmount"
                )
                // The "customerId" extra is required by kind 4's "billAmount" flow, which returns
                // silently without it.
                intent.putExtra("customerId", customerId)
                launcher.launch(intent)
            }
            // Kind 21 shows the suspension dialog for the net overview; the check button runs
            // ServiceDetailsAction2 with code 3.
            21 -> {
                val fragment = target as OverviewNetFragment
                val context: Context = fragment.requireContext()
                val title: String = fragment.getString(R.string.suspention)
                val details = payload as ServiceDetails
                // suspensionProtection may be null, in which case null is passed as the format
                // argument.
                val suspensionProtection = details.suspensionProtection
                ViewUtils.showDialog(
                    context,
                    title,
                    fragment.getString(R.string.suspention_description, suspensionProtection?.formattedValue),
                    R.string.check,
                    ServiceDetailsAction2(details, fragment, 3)
                )
            }
            // Kind 22 is the same dialog for the telephony overview, with ServiceDetailsAction and
            // code 2.
            22 -> {
                val fragment = target as OverviewTelFragment
                val context: Context = fragment.requireContext()
                val title: String = fragment.getString(R.string.suspention)
                val details = payload as ServiceDetails
                val suspensionProtection2 = details.suspensionProtection
                ViewUtils.showDialog(
                    context,
                    title,
                    fragment.getString(R.string.suspention_description, suspensionProtection2?.formattedValue),
                    R.string.check,
                    ServiceDetailsAction(details, fragment, 2)
                )
            }
            else -> {
                // Every kind not matched above lands here, so target must be an AddOn; a null code
                // does nothing, otherwise the add-on settings screen starts with the fragment's
                // serviceId and that code.
                val code: String? = (target as AddOn).code
                if (code != null) {
                    val fragment = payload as TvOverviewFragment
                    val context = fragment.requireContext()
                    fragment.startActivity(
                        IntentFactory.createSetting(context, fragment.serviceId, code)
                    )
                }
            }
        }
    }
}
