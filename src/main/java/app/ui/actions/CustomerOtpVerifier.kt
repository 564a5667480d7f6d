/*
 * Verifies the OTP for a phone number together with a contact email and acts on the code the
 * server returns. With a returned code, a non-null email opens CustomerTransferVerifyActivity
 * through the screen's transfer launcher, with email, phone and code as extras. A null email
 * passes the code to the screen's updateCustomerStatus instead. Error responses and exceptions
 * pass CustomerManagementDetailHandler, built with codes 0 and 1, to ResponseHandler after
 * setItemsEnabled is called with false. There is no finally block: the launch, error and exception
 * branches each call setItemsEnabled with false themselves.
 */
package app.ui.actions

import android.content.Intent
import app.ui.binding.ItemFormBinding
import app.dialogs.ResponseHandler
import app.model.OtpType
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.OtpRequest
import me.mtel.android.ui.CustomerManagementActivity
import me.mtel.android.ui.CustomerTransferVerifyActivity

class CustomerOtpVerifier(
    private val activity: CustomerManagementActivity,
    private val binding: ItemFormBinding,
    private val phone: String,
    private val contactEmail: String,
    private val email: String?
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerManagementActivity, binding: ItemFormBinding, phone: String, contactEmail: String, email: String?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, binding, phone, contactEmail, email)

    override suspend fun invoke(scope: CoroutineScope) = verify(scope)

    suspend fun verify(scope: CoroutineScope) {
        try {
            CustomerManagementActivity.setItemsEnabled(activity, binding, true)
            val request = OtpRequest(
                phone, OtpType.SERVICE_CONNECT,
                contactEmail
            )
            val response = ApiServices.selfCareApi.verifyOtpCode(request)
            // Read before the status check; the body may be null, and the safe call below then
            // yields a null code.
            val otpResponse = response.body()
            if (response.isSuccessful) {
                val otpRequestCode = otpResponse?.code
                if (!otpRequestCode.isNullOrEmpty()) {
                    // email chooses the path: non-null hands the transfer to
                    // CustomerTransferVerifyActivity, while null updates the customer status on
                    // this screen.
                    if (email != null) {
                        activity.activityLauncher.launch(
                            Intent(activity, CustomerTransferVerifyActivity::class.java)
                                .putExtra("email", email)
                                .putExtra("phone", phone)
                                .putExtra("otpRequestCode", otpRequestCode)
                        )
                        // Reset right after launching, since the launched screen's result goes to
                        // the launcher rather than back to this coroutine.
                        CustomerManagementActivity.setItemsEnabled(activity, binding, false)
                    } else {
                        CustomerManagementActivity.updateCustomerStatus(
                            activity,
                            phone,
                            otpRequestCode,
                            binding
                        )
                    }
                }
            } else {
                CustomerManagementActivity.setItemsEnabled(activity, binding, false)
                ResponseHandler.handleError(
                    activity.binding.container,
                    response,
                    CustomerManagementDetailHandler(activity, phone, contactEmail, email, binding, 0)
                )
            }
        } catch (e: Exception) {
            // Rethrows a CancellationException taken by the broad catch, so a cancelled verify
            // shows no failure.
            scope.ensureActive()
            CustomerManagementActivity.setItemsEnabled(activity, binding, false)
            ResponseHandler.showFailure(
                activity.binding.container,
                CustomerManagementDetailHandler(activity, phone, contactEmail, email, binding, 1)
            )
        }
    }
}

/** The screen's launcher for the transfer and add screens, whose result reloads the customers. */
private val CustomerManagementActivity.activityLauncher get() = transferLauncher
