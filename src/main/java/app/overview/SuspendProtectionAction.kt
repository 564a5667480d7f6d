/*
 * Suspends a protection from a list row. Invoke shows the row's subtitle view as a loader, posts a
 * SuspensionProtectionRequest and reports the outcome in the container. On success it also runs
 * the callback. A thrown exception shows ResponseHandler's failure message with AmountSelector(7)
 * as its argument.
 */
package app.overview

import coroutines.AmountSelector
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.ui.binding.RowBinding
import app.views.ViewUtils
import me.mtel.android.domain.dto.request.SuspensionProtectionRequest
import me.mtel.android.R
import kotlinx.coroutines.CoroutineScope

class SuspendProtectionAction(
    private val holder: RowBinding,
    private val protectionId: String,
    private val container: FrameLayout,
    private val fragment: ServiceFragmentBase,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The row's subtitle view must be a ProgressBar; otherwise this cast throws before the try
        // block starts.
        val loader = holder.subtitleView as ProgressBar
        try {
            ViewUtils.show(loader)
            val res = ApiServices.selfCareApi.suspendProtection(SuspensionProtectionRequest(protectionId))
            // Only 201 counts as success. The callback runs after the success message and never
            // for another code.
            if (res.code() == 201) {
                ResponseHandler.showSuccess(container, fragment.getString(R.string.protection_suspended))
                callback.invoke()
            } else {
                ResponseHandler.showError(container, fragment.getString(R.string.protection_suspend_failed), null)
            }
            ViewUtils.hide(loader)
        } catch (e: Exception) {
            ResponseHandler.showFailure(container, AmountSelector(7))
            ViewUtils.hide(loader)
        }
    }
}
