/*
 * Sends the old and new e-bill address to the self-care API from a coroutine, disabling the first
 * label and showing progress while the call runs. A successful response shows a toast, returns
 * RESULT_OK and closes the activity. A failed response or a thrown exception re-enables the label,
 * hides progress and passes control to ResponseHandler with an EBillChangeEmailHandler built from
 * the same addresses, flagged 0 for an error response and 1 for an exception.
 */
package app.ui.actions

import android.app.Activity
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.ui.EBillChangeEmailActivity

class EBillEmailUpdate(private val activity: EBillChangeEmailActivity, private val oldEmail: String, private val newEmail: String) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: EBillChangeEmailActivity, oldEmail: String, newEmail: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, oldEmail, newEmail)


    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            this.activity.binding.firstLabel.isEnabled = false
            ViewUtils.visible(this.activity.binding.progressView)
            val response = ApiServices.selfCareApi.sendEBill(oldEmail, newEmail)
            if (response.isSuccessful) {
                ToastHelper.showToast(this.activity, this.activity.getString(R.string.success_message))
                this.activity.setResult(Activity.RESULT_OK)
                // The label and progress view are left as they are on success because the activity
                // is closing.
                this.activity.finish()
            } else {
                this.activity.binding.firstLabel.isEnabled = true
                ViewUtils.gone(this.activity.binding.progressView)
                val rootView = this.activity.binding.rootView
                ResponseHandler.handleError(rootView,
                    response,
                    EBillChangeEmailHandler(activity, oldEmail, newEmail, 0))
            }
        } catch (e: Exception) {
            // This rethrows when the scope is cancelled, so a cancelled request leaves the views
            // alone instead of reporting an error.
            scope.ensureActive()
            this.activity.binding.firstLabel.isEnabled = true
            ViewUtils.gone(this.activity.binding.progressView)
            ResponseHandler.showError(this.activity.binding.rootView,
                EBillChangeEmailHandler(activity, oldEmail, newEmail, 1))
        }
    }
}
