/*
 * Asks the API to connect a service to a mobile number while the activity shows its loading state.
 * On success the activity returns RESULT_OK and finishes; an error response or a thrown exception
 * is shown with a CustomerAddActionHandler built from the same inputs.
 */
package app.ui.actions

import android.app.Activity
import app.dialogs.ResponseHandler
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.ConnectMobileServiceRequest
import me.mtel.android.ui.CustomerAddActivity

suspend fun CoroutineScope.connectService(
    activity: CustomerAddActivity,
    mobileNumber: String,
    serviceCode: String
) {
    try {
        activity.setLoading(true)
        val response = ApiServices.selfCareApi.connectMobileService(
            ConnectMobileServiceRequest(mobileNumber, serviceCode))
        when {
            response.isSuccessful -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                ResponseHandler.handleErrorResponse(
                    activity.binding.container,
                    response,
                    CustomerAddActionHandler(
                        activity, mobileNumber, serviceCode, 4
                    )
                )
            }
        }
    } catch (ex: Exception) {
        // A cancellation rethrows here instead of showing the failure dialog.
        ensureActive()
        ResponseHandler.showRequestFailure(
            activity.binding.container,
            CustomerAddActionHandler(activity, mobileNumber, serviceCode, 5)
        )
    } finally {
        // If the coroutine was cancelled this throws, so the loading state is left as it is
        // instead of being cleared on a screen that may be gone.
        ensureActive()
        activity.setLoading(false)
    }
}
