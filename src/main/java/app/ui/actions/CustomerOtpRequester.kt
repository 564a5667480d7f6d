/*
 * Asks the server to send a service-connect OTP to a phone number and, on success, switches one
 * customer form item from its request-code view to its code entry view. The screen's
 * setItemsEnabled is called with true before the call and with false in finally. So it runs after
 * success, an error response or an exception alike, unless the scope was cancelled. Error
 * responses and exceptions pass CustomerManagementHandler, built with codes 0 and 1 respectively,
 * to ResponseHandler.
 */
package app.ui.actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.binding.ItemFormBinding
import app.dialogs.ResponseHandler
import app.model.OtpType
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.OtpRequest
import me.mtel.android.ui.CustomerManagementActivity

class CustomerOtpRequester(
    private val activity: CustomerManagementActivity,
    private val binding: ItemFormBinding,
    private val phone: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerManagementActivity, binding: ItemFormBinding, phone: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, binding, phone)

    override suspend fun invoke(scope: CoroutineScope) = request(scope)

    suspend fun request(scope: CoroutineScope) {
        try {
            CustomerManagementActivity.setItemsEnabled(activity, binding, true)
            val request = OtpRequest(phone, OtpType.SERVICE_CONNECT)
            val response = ApiServices.selfCareApi.sendOtpCode(request)
            if (response.isSuccessful) {
                ResponseHandler.showMessage(
                    activity.binding.container,
                    activity.getString(R.string.send_otp_success)
                )
                ViewUtils.hide(binding.requestCodeView)
                ViewUtils.show(binding.codeLayout)
            } else {
                ResponseHandler.handleError(
                    activity.binding.container,
                    response,
                    CustomerManagementHandler(activity, phone, binding, 0)
                )
                // Returning here skips focusing the code input and setting activeBinding, while
                // finally still runs.
                return
            }

            binding.codeInput.apply {
                requestFocus()
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }

            // Set only after a successful send.
            activity.activeBinding = binding
        } catch (e: Exception) {
            // Catching Exception also catches CancellationException; ensureActive rethrows it, so
            // a cancelled request shows no failure.
            scope.ensureActive()
            ResponseHandler.showFailure(
                activity.binding.container,
                CustomerManagementHandler(activity, phone, binding, 1)
            )
        } finally {
            // On a cancelled scope this throws CancellationException, which skips setItemsEnabled.
            scope.ensureActive()
            CustomerManagementActivity.setItemsEnabled(activity, binding, false)
        }
    }
}
