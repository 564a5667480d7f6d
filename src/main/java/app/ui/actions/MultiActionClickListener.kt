/*
 * Maps each click to one of seventeen numbered kinds or a fallback. target, value and extra carry
 * objects specific to that kind and are cast to the types it expects, so a wrong type throws
 * ClassCastException when the user clicks. Most branches check input or ask for confirmation
 * through ViewUtils.showConfirmDialog, then hand off to the owning activity or fragment, which
 * performs the request. Other branches start screens, swap child fragments, toggle bill selection,
 * or open a banner link in a Custom Tab and log an event. The private extensions at the end adapt
 * the screen calls made from the confirmation callbacks.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.account.ui.BillsFragment
import app.analytics.Analytics
import app.dialogs.PhoneNumbers
import app.links.ShareListener
import app.registration.EmailSentFragment
import app.registration.ExistingAccountFragment
import app.registration.LoginFragment
import app.registration.TransferCustomerFragment
import app.share.ShareReceiver
import app.ui.binding.CardItemBinding
import app.ui.binding.CardTextBinding
import app.ui.binding.DetailCardBinding
import app.ui.binding.ItemFormBinding
import app.ui.binding.LabelItemBinding
import app.ui.binding.ListItemBinding
import app.views.ViewUtils
import app.web.CustomTabHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import me.mtel.android.domain.dto.Banner
import me.mtel.android.domain.dto.Bill
import me.mtel.android.domain.dto.CreditCard
import me.mtel.android.domain.dto.CustomerServiceInfo
import me.mtel.android.domain.dto.CustomerServices
import me.mtel.android.domain.dto.CustomersUnpaidBills
import me.mtel.android.domain.dto.SafeNetInfo
import me.mtel.android.domain.dto.StandingOrdersResponse
import me.mtel.android.ui.BillsAllActivity
import me.mtel.android.ui.ContactPhoneChangeActivity
import me.mtel.android.ui.CreditCardManagementActivity
import me.mtel.android.ui.CustomerManagementActivity
import me.mtel.android.ui.EmailChangeActivity
import me.mtel.android.ui.StandingOrderManageActivity
import me.mtel.android.ui.StandingOrdersActivity
import me.mtel.android.ui.TvAddOnsActivity
import me.mtel.android.ui.brareTra.SafeNetActivity
import model.ServiceSubscriptionType

/**
 * Click listener that runs one of several UI actions, chosen by [kind].
 */
class MultiActionClickListener(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Lets callers pass kind first. It only reorders the arguments into the primary constructor,
     * with extra narrowed to String?.
     */
    constructor(kind: Int, target: Any?, value: Any?, extra: String?) : this(target, value, extra, kind)

    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 handles the contact phone change. The card binding's container is the input,
            // its titleText is the layout that shows errors, and extra becomes the second argument
            // of updateContactPhone.
            0 -> {
                val window = target as CardTextBinding
                val phoneInput = window.container as TextInputEditText
                val rawPhone = ViewUtils.textOf(phoneInput)
                val phoneLayout = window.titleText as TextInputLayout
                val activity = value as ContactPhoneChangeActivity
                // Empty input is rejected before any parsing, so normalizeNumber never sees an
                // empty string here.
                if (rawPhone.isEmpty()) {
                    phoneLayout.setError(activity.getString(2131951939))
                } else {
                    var normalized: String? = PhoneNumbers.normalizeNumber(rawPhone)
                    // A number that normalizeNumber turns into a recognized mobile number is used
                    // as returned. Otherwise every DIGITS_PATTERN match is removed from the raw
                    // text, and the rest is accepted only at 8 to 12 characters, since 8..<13
                    // excludes 13. For example, a 12-character remainder passes and a 13-character
                    // one sets the error.
                    if (!PhoneNumbers.isMobileNumber(normalized)) {
                        val cleaned = PhoneNumbers.DIGITS_PATTERN.replace(rawPhone, "")
                        if (cleaned.length in 8..<13) {
                            normalized = cleaned
                        } else {
                            phoneLayout.setError(activity.getString(2131951937))
                            normalized = null
                        }
                    }
                    // Null means an error is already shown. On success the error is cleared and
                    // the keyboard hidden before the update is sent, with subtitleText passed as
                    // the button the activity works on.
                    if (normalized != null) {
                        phoneLayout.setErrorEnabled(false)
                        (phoneInput.getContext()?.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                            phoneInput.getWindowToken(), 0
                        )
                        activity.updateContactPhone(
                            window.subtitleText as MaterialButton,
                            extra as String,
                            normalized
                        )
                    }
                }
            }

            // Kind 1 deletes only from the dialog's confirm callback, so dismissing the dialog
            // leaves the card in place. The row binding goes along so the activity can update that
            // row.
            1 -> {
                val context = target as CreditCardManagementActivity
                val card = value as CreditCard
                val binding = extra as ListItemBinding
                ViewUtils.showConfirmDialog(
                    context,
                    context.getString(2131951782),
                    context.getString(2131951780),
                    2131951926,
                    { context.deleteCreditCard(card, binding) }
                )
            }

            2 -> {
                val customer = target as CustomerServices.SuggestedCustomer
                // Postpaid and prepaid mobile subscriptions go to phone verification, and every
                // other type goes to customer transfer. A null identifier on either path makes the
                // click do nothing.
                val isMobile =
                    customer.type == ServiceSubscriptionType.MOBILE_POSTPAID || customer.type == ServiceSubscriptionType.MOBILE_PREPAID
                val binding = extra as ItemFormBinding
                val activity = value as CustomerManagementActivity
                if (isMobile) {
                    val subscriberIdentity = customer.subscriberIdentity
                    if (subscriberIdentity != null) {
                        activity.requestPhoneVerification(
                            subscriberIdentity,
                            binding
                        )
                    }
                } else {
                    val customerId = customer.customerId
                    if (customerId != null) {
                        activity.transferCustomer(
                            customerId,
                            customer.email,
                            binding
                        )
                    }
                }
            }

            // Kind 3 calls the same verification as kind 2 directly, with the identity in extra
            // and the form binding in value.
            3 -> (target as CustomerManagementActivity).requestPhoneVerification(
                extra as String,
                value as ItemFormBinding
            )

            4 -> {
                val email = extra as String
                val code = value as String
                val activity = target as EmailChangeActivity
                // changeEmail suspends, so it runs in the activity's lifecycleScope and is
                // cancelled if that scope ends. onClick returns before the request completes, and
                // true marks the call as a resend.
                activity.lifecycleScope.launch {
                    activity.changeEmail(email, code, true)
                }
            }

            // Kind 5 skips the dialog entirely when the standing order has no code, since there is
            // nothing to cancel.
            5 -> {
                val code = (target as StandingOrdersResponse.Customer.StandingOrder).code
                if (code != null) {
                    val context = value as StandingOrdersActivity
                    val binding = extra as LabelItemBinding
                    ViewUtils.showConfirmDialog(
                        context,
                        context.getString(2131952328),
                        context.getString(2131952326),
                        2131951926,
                        { context.cancelStandingOrder(code, binding) }
                    )
                }
            }

            // Kind 6 opens the edit screen only when the order code, customer id, card and card
            // code are all non-null. If any one is missing, the click is a no-op.
            6 -> {
                val standingOrder = target as StandingOrdersResponse.Customer.StandingOrder
                val code = standingOrder.code
                if (code != null) {
                    val customerService = value as CustomerServiceInfo
                    val customerId = customerService.customerId
                    if (customerId != null) {
                        val card = standingOrder.card
                        if (card != null) {
                            val cardCode = card.code
                            if (cardCode != null) {
                                val title = customerService.title ?: ""
                                // Joins title and description with one space, replacing each null
                                // with empty. For example, title "Home" with no description gives
                                // "Home " with a trailing space.
                                val customerTitle = title + " " + (customerService.description ?: "")
                                // A missing limit is sent as -1.0, so the "limit" extra is always
                                // present as a Double.
                                val limit = standingOrder.limitAmount?.value
                                val activity = extra as StandingOrdersActivity
                                // Goes through the activity's result launcher rather than
                                // startActivity, so the activity receives a result when the edit
                                // screen finishes.
                                activity.standingOrderLauncher
                                    .launch(
                                        Intent(
                                            activity,
                                            StandingOrderManageActivity::class.java
                                        )
                                            .putExtra("code", code)
                                            .putExtra("customerId", customerId)
                                            .putExtra("customerLabel", customerTitle)
                                            .putExtra("paymentDay", standingOrder.dateOfPayment)
                                            .putExtra("cardCode", cardCode)
                                            .putExtra(
                                                "limit", limit ?: -1.0
                                            )
                                    )
                            }
                        }
                    }
                }
            }

            // Kinds 7 and 8 differ only in the boolean passed to showConfirmDialog (false here,
            // true in 8) and in which binding supplies the button.
            7 -> (target as TvAddOnsActivity).showConfirmDialog(
                extra as String,
                false,
                (value as DetailCardBinding).card as MaterialButton
            )

            8 -> (target as TvAddOnsActivity).showConfirmDialog(
                extra as String,
                true,
                (value as LabelItemBinding).labelText as MaterialButton
            )

            9 -> {
                // In kind 9, value may be null, and then getString receives a null product name.
                // The holder goes unchanged to activateSafeNet once the user confirms.
                val safeNetAvailable = value as SafeNetInfo.Available?
                val context = target as SafeNetActivity
                val holder = extra as Ref.ObjectRef<*>?
                ViewUtils.showConfirmDialog(
                    context,
                    context.getString(
                        2131952272,
                        safeNetAvailable?.productName
                    ),
                    null,
                    2131951919,
                    { context.activateSafeNet(safeNetAvailable, view, holder) }
                )
            }

            // Kind 10 mirrors kind 9 with its own message and button text, and passes the
            // activated record instead of the holder.
            10 -> {
                val safeNetAvailable = value as SafeNetInfo.Available?
                val context = target as SafeNetActivity
                val safeNetActivated = extra as SafeNetInfo.Activated?
                ViewUtils.showConfirmDialog(
                    context,
                    context.getString(
                        2131952276,
                        safeNetAvailable?.productName
                    ),
                    null,
                    2131952021,
                    { context.deactivateSafeNet(safeNetAvailable, view, safeNetActivated) }
                )
            }

            // Kind 11 opens the full bill list for one customer. The customer id comes from extra,
            // and the title and description come from the unpaid bill's service.
            11 -> {
                val fragment = target as BillsFragment
                val context = fragment.requireContext()
                val service = (value as CustomersUnpaidBills.CustomerBill).service
                val title2 = service.title
                val customerId = extra as String
                val intent = Intent(context, BillsAllActivity::class.java)
                intent.putExtra("customerId", customerId)
                intent.putExtra("title", title2)
                intent.putExtra("description", service.description)
                fragment.startActivity(intent)
            }

            // Kind 12 toggles a bill in the fragment's shared selectedBills and mirrors the state
            // in the card's selected flag. Membership uses contains, so Bill equality decides
            // whether a second click deselects, and updateTotals runs after every toggle so the
            // total follows the selection.
            12 -> {
                val fragment = target as BillsFragment
                val bill = value as Bill
                val contains = fragment.selectedBills.contains(bill)
                val card = (extra as CardItemBinding).card
                if (contains) {
                    card.setSelected(false)
                    fragment.selectedBills.remove(bill)
                } else {
                    card.setSelected(true)
                    fragment.selectedBills.add(bill)
                }
                fragment.updateTotals()
            }

            // Kind 13 closes the dialog only when the validator accepts the layout. A false result
            // keeps it open so the field can be corrected.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val validator = target as (TextInputLayout) -> Boolean
                if (validator(value as TextInputLayout)) {
                    (extra as AlertDialog).dismiss()
                }
            }

            14 -> (target as EmailSentFragment).sendVerificationEmail(
                value as String,
                extra as String
            )

            15 -> {
                val fragment = target as ExistingAccountFragment
                // The toggle's selected state picks the next step. Selected leads to login with
                // the e-mail, and unselected leads to customer transfer with the e-mail and the
                // token read from value.
                val selected = fragment.getBinding().toggle.isSelected
                val email = extra as String?
                val newFragment: Fragment
                if (selected) {
                    newFragment = LoginFragment()
                    val args = Bundle()
                    args.putString("email", email)
                    newFragment.setArguments(args)
                } else {
                    val token = value as String?
                    newFragment = TransferCustomerFragment()
                    val args2 = Bundle()
                    args2.putString("email", email)
                    args2.putString("token", token)
                    newFragment.setArguments(args2)
                }
                // Replaces the child container and adds the change to the back stack, so Back
                // returns to the previous child fragment.
                val fragmentTransaction =
                    fragment.getChildFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(2131362800, newFragment)
                        .addToBackStack(null)
                fragmentTransaction.commit()
            }

            // Kind 16 shows the error on null or empty input. Otherwise it clears the error and
            // sends extra, the entered text and value, in that order.
            16 -> {
                val transferFragment = target as TransferCustomerFragment
                val input = transferFragment.getBinding().input.getText()
                val enteredText = input?.toString()
                if (enteredText != null && enteredText.length != 0) {
                    transferFragment.getBinding().layout.setErrorEnabled(false)
                    transferFragment.sendTransferRequest(
                        extra as String, enteredText, value as String
                    )
                } else {
                    transferFragment.getBinding().layout.setError(transferFragment.getString(2131951939))
                }
            }

            else -> {
                // Any other kind is treated as a banner click. target must be a Context, and value
                // must be a Banner even when extra holds no URL.
                val context = target as Context
                val url = extra as String?
                if (url != null) {
                    // Any exception while building or opening the tab is swallowed, so a failing
                    // link still reaches the analytics call below.
                    try {
                        val customTabs = CustomTabsIntent.Builder()
                            .addDefaultShareMenuItem()
                            .setDefaultColorSchemeParams(
                                CustomTabColorSchemeParams.Builder()
                                    .setToolbarColor(ContextCompat.getColor(context, 2131099714))
                                    .build()
                            )
                            .setShowTitle(true)
                            .build()
                        // Keeps the app process alive while the custom tab is shown
                        val keepAliveIntent = Intent()
                        // The keep-alive intent names ShareReceiver in this app's package and is
                        // attached under the Custom Tabs keep-alive extra key.
                        keepAliveIntent.setClassName(
                            context.getPackageName(),
                            ShareReceiver::class.java.canonicalName as String
                        )
                        customTabs.intent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", keepAliveIntent)
                        CustomTabHelper.openCustomTab(
                            context,
                            customTabs, Uri.parse(url),
                            ShareListener(url, 1)
                        )
                    } catch (e: Exception) {
                    }
                }
                // Logged after the URL handling, whether or not a tab opened and whether a URL was
                // given.
                Analytics.logEvent(
                    "banner_click",
                    mapOf("type" to (value as Banner).type)
                )
            }
        }
    }
}

/** Removes the card through the screen's delete request (retried with the same row binding). */
private fun CreditCardManagementActivity.deleteCreditCard(card: CreditCard, binding: ListItemBinding) =
    submitCard(card.code, binding)

/** Resends the e-mail change; the resend only reports success (EmailChangeSubmit with true). */
private suspend fun EmailChangeActivity.changeEmail(email: String, code: String, resend: Boolean) =
    kotlinx.coroutines.coroutineScope { EmailChangeSubmit(this@changeEmail, email, code, resend)(this) }

/** Deletes the standing order after its confirmation. */
private fun StandingOrdersActivity.cancelStandingOrder(code: String, binding: LabelItemBinding) =
    deleteStandingOrder(code, binding)

/** Switches SafeNet on for the contract selected in the holder (ActionDispatcher kind 6). */
private fun SafeNetActivity.activateSafeNet(available: SafeNetInfo.Available?, view: View, holder: Ref.ObjectRef<*>?) {
    // Runs synchronously inside the dialog's confirm callback, forwarding the clicked view and the
    // holder unchanged.
    ActionDispatcher(available, view, holder, this, 6).invoke()
}

/** Switches SafeNet off for the activated contract (ActionDispatcher kind 5). */
private fun SafeNetActivity.deactivateSafeNet(available: SafeNetInfo.Available?, view: View, activated: SafeNetInfo.Activated?) {
    // Runs synchronously inside the confirm callback, passing the activated record where
    // activation passes the holder.
    ActionDispatcher(available, view, activated, this, 5).invoke()
}
