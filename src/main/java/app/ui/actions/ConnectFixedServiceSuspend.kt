/*
 * Sends a request to connect a fixed service from the transfer verification screen. On success the
 * screen closes with RESULT_OK. Otherwise ResponseHandler gets the failure along with a retry
 * action built from the same three arguments. While the call runs, the badge is shown and the
 * primary button is disabled, and finally restores both, so the user cannot fire a second request
 * meanwhile. ConnectFixedServiceSuspend holds the arguments so the call can be launched as a
 * value. The private extensions adapt the binding's untyped card slot to ResponseHandler's View
 * parameter.
 */
package app.ui.actions

import android.app.Activity
import android.view.View
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import retrofit2.Response
import me.mtel.android.domain.dto.request.ConnectFixedServiceRequest
import me.mtel.android.ui.CustomerTransferVerifyActivity

suspend fun CoroutineScope.connectFixedService(
    activity: CustomerTransferVerifyActivity,
    customerNumber: String,
    serviceEnId: String,
    verificationCode: String,
) {
    try {
        ViewUtils.show(activity.binding.badgeText)
        activity.binding.primaryButton.isEnabled = false

        val response = ApiServices.selfCareApi.connectFixedService(
            ConnectFixedServiceRequest(customerNumber, serviceEnId, verificationCode)
        )

        // A non-success reply arrives as a Response rather than an exception, so it is handled
        // here with retry flag 0.
        if (response.isSuccessful) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            ResponseHandler.handleErrorResponse(
                activity.binding.card,
                response,
                TransferVerifyAction(
                    activity,
                    customerNumber,
                    serviceEnId,
                    verificationCode,
                    0
                )
            )
        }
    } catch (e: Exception) {
        // Rethrows when the coroutine is cancelled, so cancellation never reaches handleFailure as
        // an error.
        ensureActive()
        ResponseHandler.handleFailure(
            activity.binding.card,
            TransferVerifyAction(
                activity,
                customerNumber,
                serviceEnId,
                verificationCode,
                1
            )
        )
    } finally {
        // When the coroutine is cancelled this throws, and the badge and button are not restored.
        ensureActive()
        ViewUtils.hide(activity.binding.badgeText)
        activity.binding.primaryButton.isEnabled = true
    }
}

/** [connectFixedService] as a block that Java launches. */
class ConnectFixedServiceSuspend(
    private val activity: CustomerTransferVerifyActivity,
    private val customerNumber: String,
    private val serviceEnId: String,
    private val verificationCode: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passing the given scope means ensureActive checks that scope's job.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.connectFixedService(activity, customerNumber, serviceEnId, verificationCode)
}

// The binding keeps the snackbar anchor in an untyped slot.
private fun ResponseHandler.handleErrorResponse(view: Any?, response: Response<*>, retry: Function1<View, *>?) =
    handleErrorResponse(view as View, response, retry)
private fun ResponseHandler.handleFailure(view: Any?, retry: Function1<View, *>?) = handleFailure(view as View, retry)
