/*
 * Connects a mobile service from the transfer verification screen. Its flow matches the
 * fixed-service call, but it sends an msisdn and a transaction id, and its retry action is
 * TransferVerifyWithUnitAction. A success sets RESULT_OK and finishes the activity. An error reply
 * or a thrown exception goes to ResponseHandler with a retry built from all four arguments. The
 * badge and the disabled primary button bracket the request and are reset in finally.
 * ConnectMobileServiceSuspend wraps the call for launching.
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
import me.mtel.android.domain.dto.request.ConnectMobileServiceRequest
import me.mtel.android.ui.CustomerTransferVerifyActivity

suspend fun CoroutineScope.connectMobileService(
    activity: CustomerTransferVerifyActivity,
    customerNumber: String,
    msisdn: String,
    serviceEnId: String,
    transactionId: String,
) {
    try {
        ViewUtils.show(activity.binding.badgeText)
        activity.binding.primaryButton.isEnabled = false

        val response = ApiServices.selfCareApi.connectMobileService(
            ConnectMobileServiceRequest(customerNumber, msisdn, serviceEnId, transactionId)
        )

        // Only a thrown exception takes the catch path with flag 1; an HTTP error status ends up
        // here with flag 0.
        if (response.isSuccessful) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            ResponseHandler.handleErrorResponse(
                activity.binding.card,
                response,
                TransferVerifyWithUnitAction(
                    activity,
                    customerNumber,
                    msisdn,
                    serviceEnId,
                    transactionId,
                    0
                )
            )
        }
    } catch (e: Exception) {
        // Cancellation is rethrown here instead of being shown as a failure with a retry.
        ensureActive()
        ResponseHandler.handleFailure(
            activity.binding.card,
            TransferVerifyWithUnitAction(
                activity,
                customerNumber,
                msisdn,
                serviceEnId,
                transactionId,
                1
            )
        )
    } finally {
        // A cancelled coroutine throws at this point and skips resetting the views below.
        ensureActive()
        ViewUtils.hide(activity.binding.badgeText)
        activity.binding.primaryButton.isEnabled = true
    }
}

/** [connectMobileService] as a block that Java launches. */
class ConnectMobileServiceSuspend(
    private val activity: CustomerTransferVerifyActivity,
    private val customerNumber: String,
    private val msisdn: String,
    private val serviceEnId: String,
    private val transactionId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.connectMobileService(activity, customerNumber, msisdn, serviceEnId, transactionId)
}

// The binding keeps the snackbar anchor in an untyped slot.
private fun ResponseHandler.handleErrorResponse(view: Any?, response: Response<*>, retry: Function1<View, *>?) =
    handleErrorResponse(view as View, response, retry)
/**
 * The card slot is typed Any?, so the member overloads taking View cannot be applied and these
 * extensions are chosen instead. The cast throws if the slot is null or is not a View.
 */
private fun ResponseHandler.handleFailure(view: Any?, retry: Function1<View, *>?) = handleFailure(view as View, retry)
