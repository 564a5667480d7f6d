/*
 * Routes clicks and retry callbacks for many screens through one listener class: each instance
 * pairs an integer kind with a target object, and onClick switches on the kind, casts the target
 * to the type that branch expects and runs that screen's action. The form branches check their
 * inputs field by field and show errors on the text input layouts. When the inputs pass, they hide
 * the soft keyboard and pass the values to the activity or to a coroutine launched in its
 * lifecycleScope. Other branches open activities, show or dismiss dialogs and instruction sheets,
 * or forward the click to a view holder's listener. The same object also works as a no-argument
 * function through invoke, and the creator must pair each kind with a target of the matching type,
 * because every branch casts without checking.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AlertDialog
import app.braretra.InstructionsFragment
import app.overview.TvOverviewFragment
import app.registration.TransferCustomerFragment
import app.task.ActionRunnable
import app.ui.actions.ConsentTermsLoader
import app.ui.actions.EmailChangeSubmit
import app.ui.actions.RecoverySendEmailCoroutine
import app.ui.adapters.AddOnActionViewHolder
import app.ui.adapters.ListingEntryViewHolder
import app.ui.adapters.ServiceBannerViewHolder
import app.core.validateField
import app.validation.PasswordValidator
import app.views.textOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.domain.dto.request.BillAddressChangeRequest
import me.mtel.android.ui.ConsentActivity
import me.mtel.android.ui.EBillChangeAddressActivity
import me.mtel.android.ui.EmailChangeActivity
import me.mtel.android.ui.ListingActivity
import me.mtel.android.ui.ListingItemActivity
import me.mtel.android.ui.LoginActivity
import me.mtel.android.ui.MobileAddOnsActivity
import me.mtel.android.ui.PasswordChangeActivity
import me.mtel.android.ui.PaymentChooseActivity
import me.mtel.android.ui.RecoveryActivity
import me.mtel.android.ui.RegistrationVerifyActivity
import me.mtel.android.ui.SecurityActivateActivity
import me.mtel.android.ui.TvAddOnsActivity
import me.mtel.android.ui.brareTra.ApollonActivity
import me.mtel.android.ui.brareTra.ArenaActivity
import me.mtel.android.ui.brareTra.DeezerActivity
import me.mtel.android.ui.brareTra.HboActivity
import me.mtel.android.ui.brareTra.NbaActivity
import me.mtel.android.ui.brareTra.SafeNetActivity

/** Consolidated notifier for interactive controls.
 *
 * Dispatch is a `when` over [kind]. */
class ClickRouter : View.OnClickListener, Function0<Unit> {
    /**
     * Selects the branch taken in onClick and, when used as a function, the ActionRunnable built
     * in invoke; values run from 0 to 25, as listed in the KIND_ fields below.
     */
    @JvmField
    val kind: Int
    /**
     * Object the chosen branch casts and acts on, such as an activity, fragment, view holder,
     * dialog or function; a target of the wrong type for the kind fails with a ClassCastException
     * at click time.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Only the action is kept; the view and the reference are ignored.
    constructor(view: View, target: ActionRunnable, reference: WeakReference<*>) {
        this.kind = KIND_LAMBDA
        this.target = target
    }

    /**
     * As a retry action (the state handlers pass a router to their error cards), the kind selects
     * the same reload as ActionRunnable's kind for this target; a wrapped ActionRunnable just runs.
     */
    override fun invoke() {
        val action = target
        if (action is ActionRunnable) action.invoke() else ActionRunnable(kind, action).invoke()
    }

    /**
     * Any kind not listed below falls to the else branch and throws, so a router must only be
     * built with one of the declared kinds.
     */
    override fun onClick(v: View) {
        when (kind) {
            KIND_LAMBDA -> (target as ActionRunnable).invoke()
            KIND_CLEAR_FIELD -> { val h = target as SearchFieldHolder; h.editText?.let { it.text?.clear(); h.onCleared() } }
            KIND_ON_CUSTOM_DIALOG_CLICK -> (target as ListingSheet).handleClick()
            // The caret position is read before the transformation method is swapped and set again
            // afterwards, so the cursor stays where it was; a negative selectionEnd (no selection)
            // is not restored.
            KIND_PASSWORD_TOGGLE -> { val h = target as PasswordFieldHolder; h.editText?.let { val r = it.selectionEnd; it.transformationMethod = if (it.transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance(); if (r >= 0) it.setSelection(r); h.onToggled() } }
            KIND_CONSENT_ACCEPT -> { val a = target as ConsentActivity; a.lifecycleScope.launch(block = ConsentTermsLoader(a)) }
            // All four fields are validated before any result is checked, so one click shows every
            // field's error at once rather than stopping at the first bad field.
            KIND_BILL_ENABLE -> {
                val a = target as EBillChangeAddressActivity
                val street = validateField(a.binding.streetLayout, a)
                val houseNumber = validateField(a.binding.houseNumberLayout, a)
                val city = validateField(a.binding.cityLayout, a)
                val postalCode = validateField(a.binding.postalCodeLayout, a)
                if (street.isValid && houseNumber.isValid && city.isValid && postalCode.isValid) {
                    val field: View = a.binding.addressDropdown
                    // Hide the soft keyboard before submitting.
                    (field.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(field.windowToken, 0)
                    // The request takes customerId and addressId from the activity and the
                    // trimmed-or-checked values returned by validateField, nesting the four
                    // address parts in a PaymentAddress.
                    a.changeAddress(BillAddressChangeRequest(a.customerId, BillAddressChangeRequest.PaymentAddress(a.addressId, street.value, houseNumber.value, city.value, postalCode.value)))
                }
            }
            // Validity is read back from isErrorEnabled: assigning a non-null error turns it on,
            // and the success branches turn it off, so the submit check below needs no separate
            // flags.
            KIND_EMAIL_CHANGE -> {
                val a = target as EmailChangeActivity
                val email = textOf(a.binding.emailInput)
                val password = textOf(a.binding.passwordInput)
                if (email.isEmpty()) {
                    a.binding.emailLayout.error = a.getString(2131951939)
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    a.binding.emailLayout.error = a.getString(2131951928)
                } else {
                    a.binding.emailLayout.isErrorEnabled = false
                }
                if (password.isEmpty()) {
                    a.binding.passwordLayout.error = a.getString(2131951939)
                } else {
                    a.binding.passwordLayout.isErrorEnabled = false
                }
                val binding = a.binding
                // Example: an empty email with a typed password sets the email error and clears
                // the password error; the email layout stays error-enabled, so nothing is
                // submitted.
                if (!binding.emailLayout.isErrorEnabled && !binding.passwordLayout.isErrorEnabled) {
                    val field: View = binding.passwordInput
                    (field.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(field.windowToken, 0)
                    a.lifecycleScope.launch(block = EmailChangeSubmit(a, email, password, false))
                }
            }
            KIND_PASSWORD_CHANGE -> {
                val a = target as PasswordChangeActivity
                val currentPassword = textOf(a.binding.currentPasswordInput)
                val newPassword = textOf(a.binding.newPasswordInput)
                // Read straight from the field, so a null text is handled by the check below as
                // well as an empty one.
                val confirmation = a.binding.confirmPasswordInput.text?.toString()
                if (currentPassword.isEmpty()) {
                    a.binding.currentPasswordLayout.error = a.getString(2131951939)
                } else {
                    a.binding.currentPasswordLayout.isErrorEnabled = false
                }
                if (newPassword.isEmpty()) {
                    a.binding.newPasswordLayout.error = a.getString(2131951939)
                } else if (!PasswordValidator.isValid(newPassword)) {
                    a.binding.newPasswordLayout.error = a.getString(2131951934)
                } else {
                    a.binding.newPasswordLayout.isErrorEnabled = false
                }
                // Example: new password "abc" with confirmation "abd" sets the mismatch error; if
                // the confirmation is empty or null the required-field error is shown instead.
                if (confirmation != null && confirmation.length != 0) {
                    if (confirmation != newPassword) {
                        a.binding.confirmPasswordLayout.error = a.getString(2131951935)
                    } else {
                        a.binding.confirmPasswordLayout.isErrorEnabled = false
                    }
                } else {
                    a.binding.confirmPasswordLayout.error = a.getString(2131951939)
                }
                val binding = a.binding
                // The change is sent only when all three layouts are free of errors; the keyboard
                // is hidden through the confirmation layout's window token.
                if (!binding.currentPasswordLayout.isErrorEnabled && !binding.newPasswordLayout.isErrorEnabled) {
                    val layout = binding.confirmPasswordLayout
                    if (!layout.isErrorEnabled) {
                        (layout.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(layout.windowToken, 0)
                        a.changePassword(currentPassword, newPassword)
                    }
                }
            }
            KIND_FINISH -> { (target as PaymentChooseActivity).finish() }
            // Order of checks: missing email shows the required error, a string failing the
            // platform email pattern shows the format error, and only a well-formed address clears
            // the error and launches the send coroutine.
            KIND_RECOVERY -> {
                val a = target as RecoveryActivity
                val email = a.binding.emailInput.text?.toString()
                if (email != null && email.length != 0) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        a.binding.emailLayout.error = a.getString(2131951928)
                    } else {
                        a.binding.emailLayout.isErrorEnabled = false
                        val field: View = a.binding.emailInput
                        (field.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(field.windowToken, 0)
                        a.lifecycleScope.launch(block = RecoverySendEmailCoroutine(a, email, false))
                    }
                } else {
                    a.binding.emailLayout.error = a.getString(2131951939)
                }
            }
            KIND_GO_LOGIN -> { val a = target as RegistrationVerifyActivity; a.startActivity(Intent(a, LoginActivity::class.java)) }
            KIND_OTP -> {
                val a = target as SecurityActivateActivity
                val pin = textOf(a.binding.pinField)
                if (pin.isEmpty()) {
                    a.binding.pinLayout.error = a.getString(2131951939)
                } else if (pin.length < 6) {
                    a.binding.pinLayout.error = a.getString(2131952297)
                } else {
                    a.binding.pinLayout.isErrorEnabled = false
                    val field: View = a.binding.pinField
                    (field.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(field.windowToken, 0)
                    a.activate(pin)
                }
            }
            // Nothing happens if the holder has no entry yet or the weakly held listener has been
            // cleared; otherwise the listener is cast to ListingActivity and the entry is passed
            // as the "item" extra.
            KIND_ON_CLICKED -> { val h = target as ListingEntryViewHolder; h.entry?.let { entry -> h.listener.get()?.let { val context = it as ListingActivity; context.startActivity(Intent(context, ListingItemActivity::class.java).putExtra("item", entry)) } } }
            // An add-on without an externalId leaves the let block early, so no dialog opens; the
            // action button is passed as a WeakReference.
            KIND_ON_BUTTON_CLICKED -> { val h = target as AddOnActionViewHolder; h.addOn?.let { h.listenerRef.get()?.let { ml -> (ml as MobileAddOnsActivity).showConfirmDialog(it.externalId ?: return@let, false, WeakReference(h.binding.actionButton)) } } }
            // Does nothing when the holder has no current item or its weakly held listener is
            // gone.
            KIND_ON_BUTTON_CLICKED_CABLE -> { val h = target as ServiceBannerViewHolder; h.currentItem?.let { h.listener.get()?.onServiceSelected(it) } }
            // This and the other instruction branches differ only in their arguments: the host
            // activity's fragment manager, a short key, an icon drawable and an application
            // package id.
            KIND_LAUNCH_MODE_LAMBDA -> InstructionsFragment.showInstructions((target as ApollonActivity).supportFragmentManager, "apollon", R.drawable.icon_apollon, "com.gss_media.iptv.apollon")
            KIND_LAUNCH_MODE_LAMBDA_2 -> InstructionsFragment.showInstructions((target as ArenaActivity).supportFragmentManager, "arena", R.drawable.icon_arena, "com.arenacloudtv.android")
            KIND_LAUNCH_MODE_LAMBDA_3 -> InstructionsFragment.showInstructions((target as DeezerActivity).supportFragmentManager, "deezer", R.drawable.icon_deezer, "deezer.android.app")
            KIND_DISMISS -> { (target as AlertDialog).dismiss() }
            KIND_ACTIVATE_FUNCTION -> { val f = target as InstructionsFragment; f.dismiss() }
            KIND_LAUNCH_MODE_LAMBDA_4 -> InstructionsFragment.showInstructions((target as HboActivity).supportFragmentManager, "hbo", R.drawable.icon_hbo, "com.wbd.stream")
            KIND_LAUNCH_MODE_LAMBDA_5 -> InstructionsFragment.showInstructions((target as NbaActivity).supportFragmentManager, "nba", R.drawable.icon_nba, "com.nbaimd.gametime.nba2011")
            // Unlike the other service screens, this one shows a plain message dialog whose OK
            // button only closes it.
            KIND_LAUNCH_MODE_LAMBDA_6 -> { val a = target as SafeNetActivity; MaterialAlertDialogBuilder(a).setMessage(R.string.ms_service).setPositiveButton(R.string.ok, null).show() }
            // Started through the fragment's activityLauncher rather than startActivity, with the
            // fragment's serviceId passed as the "id" extra.
            KIND_TV_LAUNCHER -> { val f = target as TvOverviewFragment; f.activityLauncher.launch(Intent(f.requireContext(), TvAddOnsActivity::class.java).putExtra("id", f.serviceId)) }
            KIND_GO_RECOVERY -> { val f = target as TransferCustomerFragment; f.startActivity(Intent(f.requireContext(), RecoveryActivity::class.java)) }
            // The target is called with the clicked view, so the function can act on whichever
            // view fired the click.
            KIND_DO_SUBMIT -> { @Suppress("UNCHECKED_CAST") (target as (View) -> Unit)(v) }
            else -> {
                throw NullPointerException()
            }
        }
    }

    /**
     * Instance constants, so they are set before either constructor body assigns KIND_LAMBDA to
     * kind; 25 is also the kind for which invoke expects an ActionRunnable target.
     */
    private val KIND_LAMBDA = 25
    private val KIND_CLEAR_FIELD = 0
    private val KIND_ON_CUSTOM_DIALOG_CLICK = 1
    private val KIND_PASSWORD_TOGGLE = 2
    private val KIND_CONSENT_ACCEPT = 3
    private val KIND_BILL_ENABLE = 4
    private val KIND_EMAIL_CHANGE = 5
    private val KIND_PASSWORD_CHANGE = 6
    private val KIND_FINISH = 7
    private val KIND_RECOVERY = 8
    private val KIND_GO_LOGIN = 9
    private val KIND_OTP = 10
    private val KIND_ON_CLICKED = 11
    private val KIND_ON_BUTTON_CLICKED = 12
    private val KIND_ON_BUTTON_CLICKED_CABLE = 13
    private val KIND_LAUNCH_MODE_LAMBDA = 14
    private val KIND_LAUNCH_MODE_LAMBDA_2 = 15
    private val KIND_LAUNCH_MODE_LAMBDA_3 = 16
    private val KIND_DISMISS = 17
    private val KIND_ACTIVATE_FUNCTION = 18
    private val KIND_LAUNCH_MODE_LAMBDA_4 = 19
    private val KIND_LAUNCH_MODE_LAMBDA_5 = 20
    private val KIND_LAUNCH_MODE_LAMBDA_6 = 21
    private val KIND_TV_LAUNCHER = 22
    private val KIND_GO_RECOVERY = 23
    private val KIND_DO_SUBMIT = 24
}
