/*
 * Runs as a coroutine body that asks the self-care API to connect a fixed service from
 * CustomerAddActivity, keeping the loading state on for the whole call. A successful HTTP status
 * closes the activity with RESULT_OK. A failed status goes to ResponseHandler.handleResponse and
 * an exception goes to ResponseHandler.showError, each with a CustomerAddActionHandler carrying
 * its own code (2 or 3).
 */
package app.ui.actions

import android.app.Activity
import app.dialogs.ResponseHandler
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.ConnectFixedServiceRequest
import me.mtel.android.ui.CustomerAddActivity

class ConnectFixedServiceCoroutine(
    val activity: CustomerAddActivity,
    val serviceId: String,
    val customerId: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerAddActivity, serviceId: String, customerId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, serviceId, customerId)

    /**
     * The finally block clears loading on every exit, including the error paths and cancellation.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            CustomerAddActivity.setLoading(activity, true)
            val res = ApiServices.selfCareApi.connectFixedService(
                ConnectFixedServiceRequest(serviceId, null, null)
            )
            if (res.raw().isSuccessful) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                ResponseHandler.handleResponse(
                    activity.binding.container,
                    res,
                    CustomerAddActionHandler(activity, customerId, serviceId, 2)
                )
            }
        } catch (e: Exception) {
            // Rethrows if the scope was cancelled, so cancellation skips the error view and still
            // reaches finally.
            scope.ensureActive()
            ResponseHandler.showError(
                activity.binding.container,
                CustomerAddActionHandler(activity, customerId, serviceId, 3)
            )
            scope.coroutineContext.ensureActive()
        } finally {
            CustomerAddActivity.setLoading(activity, false)
        }
    }
}
