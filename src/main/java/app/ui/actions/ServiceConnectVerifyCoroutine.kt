/*
 * Verifies a SERVICE_CONNECT OTP and then asks whether the phone number is already connected,
 * running the two requests one after the other. The code from the verify response goes forward
 * either into the extras for CustomerTransferVerifyActivity, when the number is registered, or
 * into CustomerAddActivity.verifyCode otherwise. Each error path clears loading and reports
 * through ResponseHandler with a null action, and the verifyCode path leaves loading as it is.
 */
package app.ui.actions

import android.content.Intent
import app.dialogs.ResponseHandler
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.ConnectedServiceData
import me.mtel.android.domain.dto.request.OtpRequest
import me.mtel.android.ui.CustomerAddActivity
import me.mtel.android.ui.CustomerTransferVerifyActivity
import app.model.OtpType

// Verifies the service-connect OTP, then checks whether the number is already connected to an account.
suspend fun CoroutineScope.runServiceConnectVerify(activity: CustomerAddActivity, phone: String, token: String) {
    try {
        CustomerAddActivity.setLoading(activity, true)
        val response = ApiServices.selfCareApi.verifyOtpCode(OtpRequest(phone, OtpType.SERVICE_CONNECT, token))
        val code = response.body()?.code
        // A 2xx with an empty body or a null code is handled as an error on the first response.
        if (response.raw().isSuccessful && code != null) {
            val checkResponse = ApiServices.selfCareApi.checkMobileConnection(phone)
            val data: ConnectedServiceData? = checkResponse.body()
            if (checkResponse.raw().isSuccessful && data != null) {
                // Comparing with true sends both false and a null registered to verifyCode.
                if (data.registered == true) {
                    val intent = Intent(activity, CustomerTransferVerifyActivity::class.java)
                        .putExtra("email", data.email)
                        .putExtra("phone", phone)
                        .putExtra("otpRequestCode", code)
                    activity.hintLauncher.launch(intent)
                    CustomerAddActivity.setLoading(activity, false)
                } else {
                    // Loading is not cleared here; it stays on while verifyCode runs.
                    CustomerAddActivity.verifyCode(activity, phone, code)
                }
            } else {
                ResponseHandler.handleError(activity.binding.container, checkResponse, null)
                CustomerAddActivity.setLoading(activity, false)
            }
        } else {
            ResponseHandler.handleError(activity.binding.container, response, null)
            CustomerAddActivity.setLoading(activity, false)
        }
    } catch (exception: Exception) {
        // A cancelled job rethrows here, skipping the loading reset and the error dialog.
        ensureActive()
        CustomerAddActivity.setLoading(activity, false)
        ResponseHandler.showErrorDialog(activity.binding.container, null)
    }
}
