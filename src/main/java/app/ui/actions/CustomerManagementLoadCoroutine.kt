package app.ui.actions

import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.ui.CustomerManagementActivity
import app.ui.binding.ItemFormBinding

/**
 * Coroutine: disconnect a customer service.
 *
 * Steps (in order):
 *   1. selfCareApi.disconnectService
 *   2a. success + all=true  → show success toast, logout
 *   2b. success + all=false → reload suggested accounts, show message
 *   3.  failure             → reset items, show error handler
 *   4.  exception           → reset items, show retry handler
 */
suspend fun CoroutineScope.loadCustomerManagement(
    activity: CustomerManagementActivity,
    binding: ItemFormBinding,
    serviceNumber: String,
    all: Boolean
) {
    try {
        // Called with true before the request and with false on every failure path; the success
        // paths keep this state.
        CustomerManagementActivity.setItemsEnabled(activity, binding, true)

        // STEP 1
        val response = ApiServices.selfCareApi.disconnectService(serviceNumber)

        if (response.isSuccessful) {
            // The loading indicator is hidden only on success.
            ViewUtils.hide(binding.loadingIndicator)
            if (all) {
                // STEP 2a — all accounts disconnected → full logout
                ToastHelper.getInstance().showToast(
                    activity,
                    activity.getString(R.string.su_wid_success_msg)
                )
                // Items are not reset here because the session ends.
                activity.logout()
            } else {
                // STEP 2b — single account disconnected → refresh suggestions
                activity.loadSuggestedCustomers()
                ResponseHandler.showMessage(
                    activity.binding.descriptionInput,
                    activity.getString(R.string.su_wid_still_loged_in_msg)
                )
            }
        } else {
            // STEP 3 — handle non-success status
            CustomerManagementActivity.setItemsEnabled(activity, binding, false)
            // The handler's last argument is 0 here and 1 in the exception path.
            ResponseHandler.handleResponse(
                activity.binding.descriptionInput,
                response,
                CustomerManagementActionHandler(activity, serviceNumber, binding, all, 0)
            )
        }
    } catch (e: Exception) {
        // Catching Exception also catches cancellation; ensureActive rethrows it when the scope is
        // cancelled, so no retry is offered.
        ensureActive()
        // STEP 4 — show retry handler
        CustomerManagementActivity.setItemsEnabled(activity, binding, false)
        ResponseHandler.showRetry(
            activity.binding.descriptionInput,
            CustomerManagementActionHandler(activity, serviceNumber, binding, all, 1)
        )
    }
}

/** [loadCustomerManagement] as a block that Java launches. */
class CustomerManagementLoadCoroutine(
    private val activity: CustomerManagementActivity,
    private val binding: ItemFormBinding,
    private val serviceNumber: String,
    private val all: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerManagementActivity, binding: ItemFormBinding, serviceNumber: String, all: Boolean, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, binding, serviceNumber, all)

    override suspend fun invoke(scope: CoroutineScope) =
        scope.loadCustomerManagement(activity, binding, serviceNumber, all)
}
