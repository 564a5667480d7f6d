/*
 * Runs as a coroutine body that checks whether a phone number and customer already have a fixed
 * connection, then picks the next step in CustomerAddActivity. A registered account opens
 * CustomerTransferVerifyActivity through the activity's hintLauncher. An unregistered one goes on
 * to CustomerAddActivity.submitForm. A failed status or a missing body goes to ResponseHandler.
 * There is no finally block, so each branch clears loading itself.
 */
package app.ui.actions

import android.content.Intent
import app.dialogs.ResponseHandler
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.ConnectedServiceData
import me.mtel.android.ui.CustomerAddActivity
import me.mtel.android.ui.CustomerTransferVerifyActivity

class ConnectServiceCoroutine(val activity: CustomerAddActivity, val phoneNumber: String, val customerId: String) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerAddActivity, phoneNumber: String, customerId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, phoneNumber, customerId)

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            CustomerAddActivity.setLoading(activity, true)

            val response = ApiServices.selfCareApi.checkFixedConnection(phoneNumber, customerId)
            // A body of another type throws ClassCastException here, which lands in the catch
            // block.
            val data = response.body() as ConnectedServiceData?

            if (response.raw().isSuccessful && data != null) {
                // A null registered flag is handled the same as false.
                if (data.registered == true) {
                    val intent = Intent(activity, CustomerTransferVerifyActivity::class.java)
                        .putExtra("email", data.email)
                        .putExtra("customerId", customerId)
                    CustomerAddActivity.setLoading(activity, false)
                    activity.hintLauncher.launch(intent)
                } else {
                    // Loading is not cleared on this path before submitForm is called.
                    CustomerAddActivity.submitForm(activity, phoneNumber, customerId)
                }
            } else {
                CustomerAddActivity.setLoading(activity, false)
                ResponseHandler.handleResponse(
                    activity.binding.container,
                    response,
                    CustomerAddActionHandler(activity, phoneNumber, customerId, 0)
                )
            }
        } catch (e: Exception) {
            // Rethrows on cancellation before touching the UI.
            scope.ensureActive()
            CustomerAddActivity.setLoading(activity, false)
            ResponseHandler.showError(
                activity.binding.container,
                CustomerAddActionHandler(activity, phoneNumber, customerId, 1)
            )
        }
    }
}
