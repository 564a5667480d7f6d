/*
 * Sends an unsuspend-protection request for one number on behalf of the tel overview fragment and
 * reports the result on its root layout. The progress bar is shown before the request and hidden
 * after a response or a failure. Only an HTTP 201 counts as success, and any other status shows an
 * error message. A failure other than cancellation offers a retry that relaunches the same
 * function in the view's lifecycle scope. A wrapper class lets the call be launched as a block.
 */
package app.overview

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.gone
import app.views.visible
import me.mtel.android.R
import me.mtel.android.domain.dto.request.UnsuspendedProtectionRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

suspend fun OverviewTelFragment.runUnsuspendProtection(msisdn: String) {

    try {
        binding.progressBar.visible()
        val it = UnsuspendedProtectionRequest(msisdn)
        val response = ApiServices.selfCareApi.unsuspendProtection(it)

        // Only exactly 201 is success, so a 200 or 204 response still shows the error message.
        if(response.raw().code == 201)
            ResponseHandler.showMessage(binding.rootLayout, getString(R.string.suspend_protection_success))
        else
            ResponseHandler.showError(binding.rootLayout, getString(R.string.suspension_protection_error), null)
        binding.progressBar.gone()
    }catch (error: CancellationException) {
        throw error
    }catch (error: Exception) {
        ResponseHandler.showRetry(binding.rootLayout) {
            // The retry launches in the view lifecycle scope, so it is cancelled along with the
            // fragment's view.
            viewLifecycleOwner.lifecycleScope.launch { runUnsuspendProtection(msisdn) }
        }
        binding.progressBar.gone()
    }
}

/** Java's launchable form of runUnsuspendProtection: `CoroutineScopeUtils.launch(scope, null, null, UnsuspendProtectionCoroutine(fragment, msisdn), 3)`. */
class UnsuspendProtectionCoroutine(private val fragment: OverviewTelFragment, private val msisdn: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call runs on the fragment with the stored number.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.runUnsuspendProtection(msisdn)
}
