/*
 * Activates idle support for a protection while a progress bar is shown, and reports success, an
 * HTTP error or a thrown exception on the page through ResponseHandler. Both error paths hand
 * ResponseHandler a ProgressUpdateAction for the same protection, with 0 for an error response and
 * 1 for an exception.
 */
package app.overview

import kotlinx.coroutines.ensureActive
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import me.mtel.android.R

class ProtectionLoadAction(
    private val loader: ProgressBar,
    private val protectionId: String,
    private val page: FrameLayout,
    private val host: ServiceFragmentBase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var failureShown = false
        try {
            ViewUtils.show(loader)
            val response = ApiServices.selfCareApi.activateIdleSupport(protectionId)
            if (response.isSuccessful) {
                ResponseHandler.showSuccess(page, host.getString(R.string.support_activated))
            } else {
                ResponseHandler.handleResponse(
                    page,
                    response,
                    ProgressUpdateAction(host, page, loader, protectionId, 0),
                )
            }
        } catch (e: Exception) {
            // If the scope was cancelled, this throws CancellationException, so no failure message
            // appears for cancelled work.
            scope.ensureActive()
            ResponseHandler.showFailure(
                page,
                ProgressUpdateAction(host, page, loader, protectionId, 1),
            )
            failureShown = true
        } finally {
            // If the scope is cancelled, this throws and the loader is not hidden.
            if (failureShown) scope.coroutineContext.ensureActive() else scope.ensureActive()
            ViewUtils.hide(loader)
        }
    }
}
