package app.ui.actions

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.core.CoroutineScopeUtils
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import me.mtel.android.ui.ConsentActivity

/**
 * Loads consent terms URL from API and opens it in the browser.
 */
internal class ConsentTermsLoader(private val activity: ConsentActivity) {
    private val generalTermsConsentType = "GENERAL_TERMS_AGREEMENT"

    suspend fun load(scope: CoroutineScope) {
        try {
            ViewUtils.show(activity.binding.progressView)

            val response = ApiServices.selfCareApi.getConsentTemplate(generalTermsConsentType)

            val body = response.data
            // A failed status and a missing body are handled the same way. The return skips the
            // browser step, but the finally block still hides the progress view.
            if (!response.status.isSuccessful || body == null) {
                ResponseHandler.handleError(
                    activity.binding.rootView,
                    response,
                    ConsentRetryCallback(1, activity)
                )
                return
            }

            val descriptionUrl = body.description
            // A null or empty description opens nothing and shows no message.
            if (!TextUtils.isEmpty(descriptionUrl)) {
                // A failure to start the browser is swallowed here, so it never reaches the outer
                // catch that clears the error.
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(descriptionUrl)
                    activity.startActivity(browserIntent)
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
            CoroutineScopeUtils.ensureActive(scope)
            ResponseHandler.clearError(activity.binding.rootView, null)
        } finally {
            CoroutineScopeUtils.ensureActive(scope)
            ViewUtils.hide(activity.binding.progressView)
        }
    }

}
