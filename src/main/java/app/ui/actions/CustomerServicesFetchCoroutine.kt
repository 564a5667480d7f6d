package app.ui.actions

import prefs.PreferencesHolder
import app.dialogs.DialogUtils
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.ui.CustomerManagementActivity

/**
 * Coroutine: fetch customer services from the server.
 *
 * Steps (in order):
 *   1. setup          — disable button, show loading, collapse name input, restore accessToken
 *   2. fetch          — call selfCareApi.getServiceConnectionInfo
 *   3a. success       — hide loading; render connected + suggested customers
 *   3b. failure       — re-enable button, hide loading, show error handler
 *   4.  re-enable     — button + loading (runs on both success and failure branches)
 */
suspend fun CoroutineScope.fetchCustomerServices(
    activity: CustomerManagementActivity
) {
    try {
        val binding = activity.binding

        // STEP 1 — initial UI state
        binding.actionButton.isEnabled = false
        ViewUtils.show(binding.loadingIndicator)

        if (ViewUtils.isVisible(binding.nameLayout)) {
            ViewUtils.collapse(binding.nameLayout)
        }

        // Load the token from SharedPreferences when it isn't cached in memory yet.
        if (PreferencesHolder.accessToken == null) {
            // Read from preferences only while the in-memory value is null; if nothing is stored
            // it stays null.
            PreferencesHolder.accessToken =
                PreferencesHolder.sharedPreferences.getString("accessToken", null)
        }

        val currentToken = PreferencesHolder.accessToken

        // STEP 2 — fetch (skipped without a token)
        val response = currentToken
            ?.let { ApiServices.selfCareApi.getServiceConnectionInfo(it) }

        // Null when there is no token, so the fetch is skipped.
        val customerServices = response?.body()

        // A missing token, a non-success status and a null body all take the error branch.
        if (response != null && response.isSuccessful && customerServices != null) {
            // STEP 3a — success
            val recognizedServices = customerServices.recognizedServices
            val connectedServices  = customerServices.connectedServices

            DialogUtils.hideLoading(binding.rootContainer)

            // A null or empty list skips rendering and leaves its heading hidden.
            if (!connectedServices.isNullOrEmpty()) {
                CustomerManagementActivity.renderConnectedCustomers(activity, connectedServices)
                ViewUtils.show(binding.titleText)
                ViewUtils.show(binding.nameInput)
                // The status text is shown only for the user's own account.
                if (activity.isMyAccount) ViewUtils.show(binding.statusText)
            }
            if (!recognizedServices.isNullOrEmpty()) {
                CustomerManagementActivity.renderSuggestedCustomers(activity, recognizedServices)
                ViewUtils.show(binding.subtitleText)
            }

            // The name layout expands even when both lists are empty.
            ViewUtils.expand(binding.nameLayout)
        } else {
            // STEP 3b — failure: re-enable, hide loading, show error
            binding.actionButton.isEnabled = true
            ViewUtils.hide(binding.loadingIndicator)
            // The action's second argument is 1 here and 2 in the exception path.
            DialogUtils.showError(
                binding.rootContainer,
                CustomerManagementAction(activity, 1)
            )
        }

        // STEP 4 — re-enable (both branches)
        binding.actionButton.isEnabled = true
        // Runs after both branches.
        ViewUtils.hide(binding.loadingIndicator)

    } catch (e: Exception) {
        // Catching Exception also catches cancellation; ensureActive rethrows it when the scope is
        // cancelled, so no retry dialog appears.
        ensureActive()
        val binding = activity.binding
        // exception: re-enable, hide loading, show error/retry
        binding.actionButton.isEnabled = true
        ViewUtils.hide(binding.loadingIndicator)
        DialogUtils.showErrorRetry(
            binding.rootContainer,
            CustomerManagementAction(activity, 2)
        )
    }
}

/** [fetchCustomerServices] as a block that Java launches. */
class CustomerServicesFetchCoroutine(private val activity: CustomerManagementActivity) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerManagementActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = scope.fetchCustomerServices(activity)
}
