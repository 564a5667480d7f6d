/*
 * Requests a SERVICE_CONNECT OTP for a phone number; ServiceConnectCoroutine is the Java-launched
 * wrapper, and its second constructor drops the continuation argument. On an HTTP success the
 * function sets the phone layout's suffix text, focuses the dropdown view, shows a sent message
 * and opens the keyboard on that view. A failed response and a thrown exception both go to
 * ResponseHandler with a CustomerAddNameAction, built with 0 and 1 respectively. Loading is
 * cleared in the finally block, so every path that is not cancelled ends with it off.
 */
package app.ui.actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.dialogs.ResponseHandler
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.OtpRequest
import me.mtel.android.ui.CustomerAddActivity
import app.model.OtpType

// Sends a service-connect OTP to the phone number; on success focuses the code field and shows the keyboard.
suspend fun CoroutineScope.runServiceConnect(activity: CustomerAddActivity, phone: String) {
    try {
        CustomerAddActivity.setLoading(activity, true)
        val response = ApiServices.selfCareApi.sendOtpCode(OtpRequest(phone, OtpType.SERVICE_CONNECT))
        if (response.raw().isSuccessful) {
            activity.binding.phoneLayout.suffixTextView.text = activity.getString(R.string.customer_add_phone_field)
            activity.binding.dropdown.apply {
                requestFocus()
            }
            ResponseHandler.showMessage(activity.binding.container, activity.getString(R.string.otp_code_has_been_sent))
            // showSoftInput acts on the view that has focus, which the requestFocus above gives
            // it; the manager is cast as nullable, so a missing service skips the keyboard.
            activity.binding.dropdown.let { field ->
                val manager = field.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                manager?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
            }
        } else {
            ResponseHandler.handleError(activity.binding.container, response, CustomerAddNameAction(activity, phone, 0))
        }
    } catch (exception: Exception) {
        // ensureActive rethrows when the job is cancelled, so no error dialog appears for a
        // cancelled run.
        ensureActive()
        ResponseHandler.showErrorDialog(activity.binding.container, CustomerAddNameAction(activity, phone, 1))
    } finally {
        // On a cancelled job this throws before setLoading runs, so loading stays on; its
        // CancellationException also replaces any exception already leaving the try.
        ensureActive()
        CustomerAddActivity.setLoading(activity, false)
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class ServiceConnectCoroutine(
    private val activity: CustomerAddActivity,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerAddActivity, phone: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, phone)

    override suspend fun invoke(scope: CoroutineScope) {
        scope.runServiceConnect(activity, phone)
    }
}
