/*
 * Runs a caller-supplied request while the screen's progress view replaces its toolbar, then
 * reports the result on the fragment's root view. Both failure paths give ResponseHandler a
 * ContinueAction holding the same fetcher and protectionId, with 0 for an error response and 1 for
 * a thrown exception. The finally block swaps the toolbar back in on every path that gets past its
 * cancellation check. In Kotlin a suspend () -> Response compiles to a Function1 whose argument is
 * the Continuation, so the top-level ContinueAction builder's unchecked cast matches the
 * function's real type at runtime.
 */
package app.overview

import kotlinx.coroutines.ensureActive
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import app.dialogs.ResponseHandler
import app.ui.binding.CardScreenBinding
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ProtectionScreenLoader(
    private val screen: CardScreenBinding,
    private val fetcher: suspend () -> Response<*>,
    private val host: ServiceFragmentBase,
    private val protectionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var failureShown = false
        try {
            ViewUtils.show(screen.progressView as ProgressBar)
            ViewUtils.hide(screen.toolbarView as Toolbar)
            val response = fetcher()
            // The view is null once the fragment's view is gone; then no message is shown, but the
            // screen is still restored in finally.
            val root = host.view as? ViewGroup
            if (response.isSuccessful) {
                if (root != null) ResponseHandler.showSuccess(root, protectionId)
            } else if (root != null) {
                ResponseHandler.handleResponse(root, response, ContinueAction(host, screen, protectionId, fetcher, 0))
            }
        } catch (e: Exception) {
            // Rethrows when the scope was cancelled, so cancelled work shows no failure message.
            scope.ensureActive()
            val root = host.view as? ViewGroup
            if (root != null) ResponseHandler.showFailure(root, ContinueAction(host, screen, protectionId, fetcher, 1))
            failureShown = true
        } finally {
            // A cancelled scope throws here, before the progress view and toolbar are swapped
            // back.
            if (failureShown) scope.coroutineContext.ensureActive() else scope.ensureActive()
            ViewUtils.hide(screen.progressView as ProgressBar)
            ViewUtils.show(screen.toolbarView as Toolbar)
        }
    }
}

/** Builds ContinueAction (a Java class taking the request as a Function1) from the suspend request. */
@Suppress("UNCHECKED_CAST")
fun ContinueAction(
    host: ServiceFragmentBase,
    screen: CardScreenBinding,
    message: String,
    next: suspend () -> Response<*>,
    action: Int,
): ContinueAction = ContinueAction(host, screen, message, next as Function1<Any?, Any?>, action)
