/*
 * Loads the valid standing orders and shows them through StandingOrdersActivity, or shows an
 * empty-state message or an error with a retry action. The work runs in two try blocks: the first
 * covers the view setup and the API call, and the second covers rendering. An exception in either
 * block goes to showFailure, which hides the progress view and shows the error. The two
 * StandingOrdersNavigationAction instances differ only in their second argument, 0 for the empty
 * state and 1 for the error.
 */
package app.ui.actions

import app.dialogs.DialogUtils
import app.dialogs.InlineMessageView
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.StandingOrdersResponse
import me.mtel.android.ui.StandingOrdersActivity

/**
 * Loads standing orders from the API and shows them, or an empty or error state.
 */
internal class StandingOrdersLoader(private val activity: StandingOrdersActivity) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: StandingOrdersActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // This is declared outside the try so the rendering block can read it, and it is assigned
        // only on the path that reaches that block.
        val response: StandingOrdersResponse

        try {
            ViewUtils.show(activity.binding.progressView)

            DialogUtils.clear(activity.binding.rootView)

            if (ViewUtils.isVisible(activity.binding.secondLabel)) {
                ViewUtils.collapse(activity.binding.secondLabel)
            }

            response = ApiServices.selfCareApi.getValidStandingOrders()
        } catch (_: Exception) {
            showFailure(scope)
            return
        }

        try {
            val orders = response.mtmCustomers
            // A null list and an empty list both lead to the empty-state message.
            if (orders != null && orders.isNotEmpty()) {
                StandingOrdersActivity.showStandingOrders(
                    activity,
                    orders
                )
            } else {
                InlineMessageView.show(
                    activity.binding.rootView,
                    R.drawable.ic_dialog_message_empty,
                    R.string.empty_state_title,
                    R.string.empty_state_standing_orders_message,
                    R.string.empty_state_action,
                    false,
                    StandingOrdersNavigationAction(activity, 0)
                )
            }

            // The progress view is hidden here only on success; the failure path hides it in
            // showFailure.
            ViewUtils.hide(activity.binding.progressView)
        } catch (_: Exception) {
            showFailure(scope)
        }
    }

    private fun showFailure(scope: CoroutineScope) {
        // This throws if the coroutine was cancelled, so a cancelled load neither hides the
        // progress view nor shows an error.
        scope.ensureActive()
        ViewUtils.hide(activity.binding.progressView)

        DialogUtils.showError(
            activity.binding.rootView,
            StandingOrdersNavigationAction(activity, 1)
        )
    }
}

// CardScreenBinding keeps the screen's message frame (a FrameLayout) in the View slot rootView.
private fun DialogUtils.clear(container: android.view.View) = clear(container as android.view.ViewGroup)

/**
 * The container is cast to ViewGroup, so a rootView that is not a ViewGroup throws
 * ClassCastException at this point.
 */
private fun DialogUtils.showError(container: android.view.View, retry: Function0<*>?) =
    showError(container as android.view.ViewGroup, retry)

/** The customers with their standing orders (JSON key mtmCustomers). */
private val StandingOrdersResponse.mtmCustomers: List<StandingOrdersResponse.Customer>
    get() = customers
