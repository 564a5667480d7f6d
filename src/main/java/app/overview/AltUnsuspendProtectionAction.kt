/*
 * Reactivates a suspended protection for OverviewNetFragment. Invoke shows the fragment's progress
 * bar, posts an UnsuspendedProtectionRequest and reports the outcome through ResponseHandler on
 * the dialog anchor. A thrown exception instead opens a dialog whose action relaunches this same
 * invoke in the view lifecycle scope.
 */
package app.overview

import app.dialogs.DialogUtils
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import me.mtel.android.domain.dto.request.UnsuspendedProtectionRequest
import me.mtel.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class AltUnsuspendProtectionAction(
    private val host: OverviewNetFragment,
    private val protectionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ViewUtils.show(host.binding.progressBar)
            val req = UnsuspendedProtectionRequest(protectionId)
            val res = ApiServices.selfCareApi.unsuspendProtection(req)
            // Only status 201 counts as success, so any other code, even 200, shows the generic
            // not-performed error.
            if (res.code() == 201) {
                ResponseHandler.showSuccess(host.binding.dialogAnchor, host.getString(R.string.protection_reactivated))
            } else {
                ResponseHandler.showError(host.binding.dialogAnchor, host.getString(R.string.action_not_performed), null)
            }
            ViewUtils.hide(host.binding.progressBar)
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from reaching the catch below, which would turn it
            // into a retry dialog.
            throw e
        } catch (e: Exception) {
            DialogUtils.showDialog(host.binding.dialogAnchor) { host.viewLifecycleOwner.lifecycleScope.launch { invoke(this) } }
            ViewUtils.hide(host.binding.progressBar)
        }
    }
}
