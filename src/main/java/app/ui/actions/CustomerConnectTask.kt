/*
 * Connects a service to a phone number through the self-care API and updates the customer form to
 * match. invoke hands off to run, so an instance can be launched as a suspend block that takes a
 * CoroutineScope. run calls setItemsEnabled with true and awaits connectMobileService. On success
 * it hides the loading indicator, reloads suggested customers and shows the customer_request_added
 * text. An unsuccessful response or a thrown exception calls setItemsEnabled with false and gives
 * ResponseHandler a CustomerManagementClickHandler built from this task's values.
 */
package app.ui.actions

import androidx.constraintlayout.widget.ConstraintLayout
import app.network.ApiServices
import app.ui.binding.ItemFormBinding
import app.views.ViewUtils
import app.dialogs.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.ConnectMobileServiceRequest
import me.mtel.android.ui.CustomerManagementActivity

class CustomerConnectTask(
    private val activity: CustomerManagementActivity,
    private val binding: ItemFormBinding,
    private val phoneNumber: String,
    private val serviceCode: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerManagementActivity, binding: ItemFormBinding, phoneNumber: String, serviceCode: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, binding, phoneNumber, serviceCode)


    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            CustomerManagementActivity.setItemsEnabled(activity, binding, true)
            val response = ApiServices.selfCareApi.connectMobileService(
                ConnectMobileServiceRequest(phoneNumber, serviceCode)
            )
            if (response.isSuccessful) {
                ViewUtils.hide(binding.loadingIndicator)
                activity.loadSuggestedCustomers()
                ResponseHandler.showError(
                    activity.binding.descriptionInput as ConstraintLayout,
                    activity.getString(R.string.customer_request_added)
                )
                // Returning here keeps the success path from also running the failure handling
                // below.
                return
            }
            CustomerManagementActivity.setItemsEnabled(activity, binding, false)
            // The handler for an unsuccessful response is tagged 2 and the one for a thrown
            // exception 3; both carry this task's phone number, service code and binding.
            ResponseHandler.handleResponse(
                activity.binding.descriptionInput as ConstraintLayout,
                response,
                CustomerManagementClickHandler(activity, phoneNumber, serviceCode, binding, 2)
            )
        } catch (e: Exception) {
            // If the scope was cancelled, ensureActive rethrows a CancellationException, so
            // cancellation never reaches the retry prompt.
            scope.ensureActive()
            CustomerManagementActivity.setItemsEnabled(activity, binding, false)
            ResponseHandler.showRetry(
                activity.binding.descriptionInput as ConstraintLayout,
                CustomerManagementClickHandler(activity, phoneNumber, serviceCode, binding, 3)
            )
        }
    }

}
