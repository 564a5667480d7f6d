/*
 * Fetches the general terms consent template and opens its description as a URL in a browser,
 * showing the progress view while it works. A failed or bodiless response goes to
 * ResponseHandler.handleError, and an exception clears the error state instead. The finally block
 * hides the progress view only if the scope is still active.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.ui.ConsentActivity

/**
 * Loads consent terms URL from API and opens it in the browser.
 */
internal class ConsentTermsLoader(private val activity: ConsentActivity) : suspend (CoroutineScope) -> Unit {
    private val generalTermsConsentType = "GENERAL_TERMS_AGREEMENT"

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        try {
            ViewUtils.show(activity.binding.progressView)

            val response = ApiServices.selfCareApi.getConsentTemplate(generalTermsConsentType)

            val body = response.body()
            // A non-success status and a missing body both take this branch, and the finally block
            // still runs after the return.
            if (!response.isSuccessful || body == null) {
                ResponseHandler.handleError(
                    activity.binding.rootView,
                    response,
                    UiStateHandler(1, activity)
                )
                return
            }

            val descriptionUrl = body.description
            if (!TextUtils.isEmpty(descriptionUrl)) {
                // Failures to parse or launch the URL are swallowed here, so they never reach the
                // outer handler that clears the error view.
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(descriptionUrl)
                    activity.startActivity(browserIntent)
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
            // This throws if the coroutine was cancelled, so a cancelled load never touches the
            // error view.
            scope.ensureActive()
            ResponseHandler.clearError(activity.binding.rootView, null)
        } finally {
            scope.ensureActive()
            ViewUtils.hide(activity.binding.progressView)
        }
    }

}
