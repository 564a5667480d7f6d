/*
 * Sends the general-terms consent for a customer from ConsentActivity. On success it completes the
 * login by opening the next screen; on failure it restores the form and passes the problem to
 * ResponseHandler. The label is disabled and progress is shown before the request, and both are
 * restored on each failure path. On success they are left as they are because the task is cleared.
 * ConsentAcceptCoroutine wraps the extension as a suspend block that takes a CoroutineScope, and
 * it ignores that scope. ConsentValueAction receives 0 for an unsuccessful response and 1 for a
 * thrown exception.
 */
package app.ui.actions

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import app.analytics.Analytics
import app.dialogs.ResponseHandler
import app.network.ApiServices
import prefs.PreferencesHolder
import app.views.ViewUtils
import me.mtel.android.domain.dto.request.ConsentAcceptRequest
import me.mtel.android.ui.ConsentActivity
import me.mtel.android.ui.CustomerManagementActivity
import me.mtel.android.ui.MainActivity

suspend fun ConsentActivity.consentAcceptCoroutine(customerId: String) {
    try {
        binding.firstLabel.isEnabled = false
        ViewUtils.showProgress(binding.progressView)
        val response =
            ApiServices.selfCareApi.giveConsent(
                ConsentAcceptRequest(
                    "GENERAL_TERMS_AGREEMENT",
                    customerId,
                ),
            )
        if (response.isSuccessful) {
            // Each flag is written through its own editor. apply updates the in-memory values at
            // once and writes to disk in the background, so the next activity already sees
            // loggedIn as true.
            PreferencesHolder.sharedPreferences
                .edit()
                .putBoolean("consentPending", false)
                .apply()
            PreferencesHolder.sharedPreferences
                .edit()
                .putBoolean("loggedIn", true)
                .apply()
            // If the flag was never stored, it reads as false, and MainActivity is opened.
            val activityClass = if (PreferencesHolder.sharedPreferences.getBoolean("showSuggestedCustomers", false)) {
                CustomerManagementActivity::class.java
            } else {
                MainActivity::class.java
            }
            // NEW_TASK together with CLEAR_TASK removes ConsentActivity and everything beneath it,
            // so Back cannot return to the consent screen.
            startActivity(Intent(this, activityClass).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) })
            Analytics.logEvent("login_successful", null)
        } else {
            binding.firstLabel.isEnabled = true
            ViewUtils.hideProgress(binding.progressView)
            // Code 0 marks a server reply that came back unsuccessful.
            ResponseHandler.handleResponse(binding.rootView, response, ConsentValueAction(this, customerId, 0))

            Analytics.logEvent("login_failed", mapOf("reason" to "consent"))
        }
    } catch (e: Exception) {
        // Let cancellation propagate instead of reporting it as an error
        currentCoroutineContext().ensureActive()
        // This line is reached only when the coroutine is still active, which means a real I/O or
        // parsing failure occurred.
        binding.firstLabel.isEnabled = true
        ViewUtils.hideProgress(binding.progressView)
        // Code 1 marks a failure with no response to inspect.
        ResponseHandler.handleError(binding.rootView, ConsentValueAction(this, customerId, 1))
    }
}

/** [consentAcceptCoroutine] as a block that Java launches. */
class ConsentAcceptCoroutine(private val activity: ConsentActivity, private val customerId: String) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: ConsentActivity, customerId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, customerId)

    /**
     * The scope is not used; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.consentAcceptCoroutine(customerId)
}
