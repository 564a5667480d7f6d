/*
 * Submits a bill address change and drives the edit screen through it. The submit button is
 * disabled and progress shown while the request runs. A successful response shows a toast and
 * closes the screen with RESULT_OK. A failed response or a thrown exception re-enables the button,
 * hides progress and shows an error whose retry relaunches the same submission.
 */
package app.ui.actions

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.dialogs.ToastHelper
import app.dialogs.handleResponse
import app.dialogs.showRequestError
import app.network.ApiServices
import app.views.hide
import app.views.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.domain.dto.request.BillAddressChangeRequest
import me.mtel.android.ui.EBillChangeAddressActivity

class BillAddressSubmitter(
    private val activity: EBillChangeAddressActivity,
    private val request: BillAddressChangeRequest
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: EBillChangeAddressActivity, request: BillAddressChangeRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, request)

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            activity.binding.submitButton.isEnabled = false
            activity.binding.progress.show()
            val result = ApiServices.selfCareApi.editBillAddress(request)
            if (result.isSuccessful) {
                ToastHelper.instance.showToast(activity, activity.getString(R.string.address_updated_successfully))
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return
            }
            activity.binding.submitButton.isEnabled = true
            activity.binding.progress.hide()
            activity.binding.container.handleResponse(result) {
                // Inside launch, this is the new coroutine's scope, so each retry runs as a fresh
                // submission that is cancelled together with the activity.
                activity.lifecycleScope.launch { invoke(this) }
            }
        } catch (e: Exception) {
            // Rethrows if the scope was cancelled, so a cancellation caught here as an Exception
            // never re-enables the button or shows an error on a closing screen.
            coroutineScope.ensureActive()
            activity.binding.submitButton.isEnabled = true
            activity.binding.progress.hide()
            activity.binding.container.showRequestError {
                activity.lifecycleScope.launch { invoke(this) }
            }
        }
    }
}
