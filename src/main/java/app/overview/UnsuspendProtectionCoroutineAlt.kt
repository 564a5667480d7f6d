/*
 * Sends an unsuspend-protection request for one number on behalf of the TV overview fragment and
 * shows the outcome on its root layout. The progress bar is made visible first and hidden once a
 * response arrives or a failure is caught. A response with HTTP code 201 shows the success
 * message, and every other code shows the protection error. Any exception except cancellation
 * shows a retry that launches the same function again in the view lifecycle scope. The class below
 * wraps the call as a launchable block, with an extra constructor that ignores its third argument.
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

suspend fun TvOverviewFragment.runUnsuspendProtectionAlt(msisdn: String) {

    try {
        binding.progressBar.visible()
        val it = UnsuspendedProtectionRequest(msisdn)
        val response = ApiServices.selfCareApi.unsuspendProtection(it)

        // Exactly 201 is required, so other 2xx codes are reported as an error.
        if(response.raw().code == 201)
            ResponseHandler.showMessage(binding.rootLayout, getString(R.string.suspend_protection_success))
        else
            ResponseHandler.showError(binding.rootLayout, getString(R.string.suspension_protection_error), null)
        binding.progressBar.gone()
    }catch (error: CancellationException) {
        throw error
    }catch (error: Exception) {
        ResponseHandler.showRetry(binding.rootLayout) {
            // Each retry starts a fresh coroutine in viewLifecycleOwner.lifecycleScope, which is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { runUnsuspendProtectionAlt(msisdn) }
        }
        binding.progressBar.gone()
    }
}

/** Java's launchable form of runUnsuspendProtectionAlt: `CoroutineScopeUtils.launch(scope, null, null, UnsuspendProtectionCoroutineAlt(fragment, msisdn), 3)`. */
class UnsuspendProtectionCoroutineAlt(private val fragment: TvOverviewFragment, private val msisdn: String) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(fragment: TvOverviewFragment, msisdn: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, msisdn)

    /**
     * The scope argument goes unused, and the stored fragment and number are passed straight
     * through.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.runUnsuspendProtectionAlt(msisdn)
}
