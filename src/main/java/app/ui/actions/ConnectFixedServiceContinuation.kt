/*
 * Connects a fixed service for a customer from one item form on the customer-management screen.
 * The suspend function calls setItemsEnabled with true before sending the request and with false
 * on either failure path. On success it hides the form's loading indicator, reloads the suggested
 * customers and shows a confirmation. Failures show an error on the screen's constraint layout
 * with a CustomerManagementClickHandler that carries the same service id, code and form. The class
 * wraps the function as a suspend block taking a CoroutineScope, and a private helper maps this
 * screen's argument names onto the request's fields.
 */
package app.ui.actions

import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.ConnectFixedServiceRequest
import me.mtel.android.ui.CustomerManagementActivity
import app.ui.binding.ItemFormBinding

internal suspend fun connectFixedServiceContinuation(
    scope: CoroutineScope,
    activity: CustomerManagementActivity,
    binding: ItemFormBinding,
    serviceId: String,
    serviceCode: String
) {
    try {
        CustomerManagementActivity.setItemsEnabled(activity, binding, true)

        // serviceId travels as the request's customerId; serviceCode is never sent and is only
        // handed to the click handlers.
        val request = ConnectFixedServiceRequest(
            serviceId = serviceId,
            subscriberMsisdn = null,
            start = null
        )
        val response = ApiServices.selfCareApi.connectFixedService(request)

        if (!response.isSuccessful) {
            CustomerManagementActivity.setItemsEnabled(activity, binding, false)

            // The last handler argument tells the two failures apart: 0 for an unsuccessful
            // response, 1 for a thrown exception.
            ResponseHandler.showResponseError(
                activity.binding.constraintLayout as ConstraintLayout,
                response,
                CustomerManagementClickHandler(
                    activity, serviceId, serviceCode, binding, 0
                )
            )
            return
        }

        // The loading indicator is hidden and the suggested customers reload before the
        // confirmation message appears.
        ViewUtils.hide(binding.loadingIndicator)
        activity.loadSuggestedCustomers()
        ResponseHandler.showMessage(
            activity.binding.constraintLayout as ConstraintLayout,
            activity.getString(R.string.fixed_internet_activated)
        )
    } catch (e: Exception) {
        // Rethrows instead of reporting the error when the coroutine was cancelled
        scope.ensureActive()
        CustomerManagementActivity.setItemsEnabled(activity, binding, false)
        ResponseHandler.showError(
            activity.binding.constraintLayout as ConstraintLayout,
            CustomerManagementClickHandler(
                activity, serviceId, serviceCode, binding, 1
            )
        )
    }
}

/** [connectFixedServiceContinuation] as a block that Java launches. */
class ConnectFixedServiceContinuation(
    private val activity: CustomerManagementActivity,
    private val binding: ItemFormBinding,
    private val serviceId: String,
    private val serviceCode: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerManagementActivity, binding: ItemFormBinding, serviceId: String, serviceCode: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, binding, serviceId, serviceCode)

    /**
     * Passes the scope the block is launched in, whose cancellation the catch block checks before
     * reporting an error.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        connectFixedServiceContinuation(scope, activity, binding, serviceId, serviceCode)
}

/** The request under this screen's names: the customer to connect, no login and no password. */
private fun ConnectFixedServiceRequest(serviceId: String, subscriberMsisdn: String?, start: String?) =
    ConnectFixedServiceRequest(customerId = serviceId, login = subscriberMsisdn, password = start)
