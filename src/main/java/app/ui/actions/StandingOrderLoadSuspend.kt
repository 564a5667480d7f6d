/*
 * Loads the data for the standing-order screen: optionally the customer list first, then the
 * credit cards. Each list fills a dropdown on the activity. The progress bar is shown and the
 * content hidden at the start, and each exit hides the progress bar again. An empty customer list
 * shows an empty state, and no cards shows an inline message with a button. Any exception shows an
 * error whose retry action reruns with the same includeCustomers flag. StandingOrderLoadSuspend
 * holds the arguments so callers can launch the load.
 */
package app.ui.actions

import app.dialogs.InlineMessageView
import app.network.ApiServices
import app.dialogs.DialogUtils
import app.task.ActionRunnable
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.ui.StandingOrderManageActivity

suspend fun CoroutineScope.loadStandingOrders(
    activity: StandingOrderManageActivity,
    includeCustomers: Boolean,
) {
    try {
        ViewUtils.show(activity.binding.progressBar)
        ViewUtils.hide(activity.binding.contentContainer)
        DialogUtils.clear(activity.binding.container)

        // Customers are requested before cards, so a null or empty customer list means the cards
        // are never fetched.
        if (includeCustomers) {
            val customersResponse = ApiServices.selfCareApi.getStandingOrderCustomers()
            val customers = customersResponse.customers
            if (customers.isNullOrEmpty()) {
                DialogUtils.showEmpty(
                    activity.binding.container,
                    R.drawable.ic_forms,
                    R.string.label_standing_orders,
                    R.string.msg_no_customers_found,
                    null,
                    null,
                    56
                )
                ViewUtils.hide(activity.binding.progressBar)
                // Returns while the content container is still hidden, so only the empty state is
                // visible.
                return
            }
            activity.setupCustomerDropdown(customers)
        }

        val cardsResponse = ApiServices.selfCareApi.getCreditCards()
        val cards = cardsResponse.cards
        // A null card list is treated the same as an empty one.
        if (cards.isNullOrEmpty()) {
            InlineMessageView.show(
                activity.binding.container,
                R.drawable.ic_credit_card,
                R.string.label_billpayment_no_credit_cards_title,
                R.string.label_billpayment_no_credit_cards_description,
                Integer.valueOf(R.string.label_go_to_mycards),
                false,
                ActionRunnable(13, activity)
            )
            ViewUtils.hide(activity.binding.progressBar)
            return
        }
        activity.setupCardDropdown(cards)
        // The content is revealed only after every requested dropdown has been filled.
        ViewUtils.reveal(activity.binding.contentContainer)
        ViewUtils.hide(activity.binding.progressBar)
    } catch (e: Exception) {
        // Cancellation is rethrown before the progress bar is hidden. With no finally block, a
        // cancelled load leaves the progress bar showing.
        ensureActive()
        ViewUtils.hide(activity.binding.progressBar)
        DialogUtils.showError(
            activity.binding.container,
            StandingOrderManageToggleAction(
                activity,
                includeCustomers
            )
        )
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class StandingOrderLoadSuspend(
    private val activity: StandingOrderManageActivity,
    private val includeCustomers: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: StandingOrderManageActivity, includeCustomers: Boolean, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, includeCustomers)

    /**
     * Delegating with the passed scope makes ensureActive check that scope's job.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.loadStandingOrders(activity, includeCustomers)
    }
}

/** Fills the customer dropdown (see the activity's static form). */
private fun StandingOrderManageActivity.setupCustomerDropdown(
    customers: List<me.mtel.android.domain.dto.StandingOrderCustomers.Customer>
) = StandingOrderManageActivity.setupCustomerDropdown(this, customers)

/** Fills the card dropdown (see the activity's static form). */
private fun StandingOrderManageActivity.setupCardDropdown(cards: List<me.mtel.android.domain.dto.CreditCard>) =
    StandingOrderManageActivity.setupCardDropdown(this, cards)
