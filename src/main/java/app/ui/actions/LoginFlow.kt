/*
 * Runs the login for a phone number and PIN as a coroutine on the caller's scope, disabling the
 * login button and showing progress while it works. It authorizes, then uses the returned access
 * token as a bearer token to fetch the general terms consent and the basic user profile. It stores
 * the tokens in shared preferences, then opens the consent, customer management or main screen.
 * Error responses go to ResponseHandler with a retry action, exceptions show a retry prompt, and
 * each outcome logs an analytics event. The class wraps the extension so Java can launch it as a
 * suspend block.
 */
package app.ui.actions

import android.content.Intent
import app.analytics.Analytics
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.hide
import app.views.show
import device.actions.AppSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.mtel.android.App
import me.mtel.android.R
import me.mtel.android.domain.dto.AuthResponse
import me.mtel.android.domain.dto.ConsentData
import me.mtel.android.domain.dto.UserProfile
import me.mtel.android.ui.ConsentActivity
import me.mtel.android.ui.CustomerManagementActivity
import me.mtel.android.ui.LoginActivity
import me.mtel.android.ui.MainActivity
import prefs.PreferencesHolder

/**
 * Returns the launched Job at once; the button stays disabled until the finally block re-enables
 * it.
 */
fun CoroutineScope.LoginFlow(
    activity: LoginActivity, msisdn: String, pin: String
) = launch {
    try {
        activity.binding.apply {
            loginButton.isEnabled = false
            progressView.show()
            val response = ApiServices.selfCareApi.authorizeApp("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER", msisdn, pin)
            val authResponse: AuthResponse? = response.body()
            // Needs both a successful status and a non-null body; otherwise control falls through
            // to handleResponse below.
            if (response.isSuccessful && authResponse != null) {
                val count =
                    ApiServices.selfCareApi.getConsent("GENERAL_TERMS_AGREEMENT", "Bearer " + authResponse.accessToken)
                val consentData: ConsentData? = count.body()
                val api = ApiServices.selfCareApi.getBasicUserProfile("Bearer " + authResponse.accessToken)
                // If both are null, the logged reason is "consent", because the consent check
                // comes first.
                if (consentData == null || api == null) {
                    ResponseHandler.showMessage(root, root.context.getString(R.string.msg_no_active_contract_to_login), null)
                    if (consentData == null) Analytics.log("login_failed", mapOf("reason" to "consent")) else {
                        Analytics.log("login_failed", mapOf("reason" to "info"))
                    }
                    // Leaves only the apply block, so the finally block still restores the button
                    // and progress view.
                    return@apply
                }

                val securityActive = api.isSecurityCodeActive
                // Records the launch time and starts lifecycle tracking on the current app session
                // before any navigation.
                if (securityActive) {
                    val instance = App.instance
                    AppSession.currentApp().launchTime = System.currentTimeMillis()
                    AppSession.currentApp().registerLifecycleTracker()
                }

                // Terms still have to be accepted before the login is complete
                if (consentData.currentConsent == null && consentData.version != null) {
                    // Terms are pending, so tokens are saved with loggedIn false and
                    // consentPending true; commit writes synchronously before the consent screen
                    // starts.
                    PreferencesHolder.sharedPreferences.edit()
                        .putString("accessToken", authResponse.accessToken)
                        .putString("refreshToken", authResponse.refreshToken)
                        .putBoolean("securityActive", securityActive)
                        .putBoolean("loggedIn", false).putBoolean("consentPending", true)
                        .commit()
                    val consentIntent = Intent(activity, ConsentActivity::class.java)
                        .putExtra("version", consentData.version)
                    // CLEAR_TASK with NEW_TASK replaces the whole task, so Back cannot return to
                    // the login screen.
                    consentIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    activity.startActivity(consentIntent)
                    return@apply
                }
                PreferencesHolder.sharedPreferences.edit()
                    .putString("accessToken", authResponse.accessToken)
                    .putString("refreshToken", authResponse.refreshToken)
                    .putBoolean("securityActive", securityActive)
                    .putBoolean("loggedIn", true).commit()
                // The flag defaults to false, so the main screen opens when it was never stored.
                val cls = if (PreferencesHolder.sharedPreferences.getBoolean(
                        "showSuggestedCustomers", false
                    )
                ) {
                    CustomerManagementActivity::class.java
                } else {
                    MainActivity::class.java
                }
                val intent = Intent(activity, cls)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                activity.startActivity(intent)
                Analytics.log("login_successful", null)
                return@apply
            }
            // Reached only for a failed status or an empty body; the handler gets a retry action
            // of kind 0.
            ResponseHandler.handleResponse(
                root, response, LoginCredentialsAction(
                    activity, msisdn, pin
                )
            )
            Analytics.log("login_failed", mapOf("reason" to "login"))
        }
    } catch (e: Exception) {
        // Request failed: offer a retry
        ensureActive()
        // ensureActive rethrows when the coroutine was cancelled, so a cancelled login shows no
        // retry; otherwise the retry action is kind 1.
        ResponseHandler.showRetry(activity.binding.root, LoginCredentialsAction(activity, msisdn, pin, true))
        Analytics.log("login_failed", mapOf("reason" to "login"))
    } finally {
        // After cancellation this throws, so the button and progress view are left as they were.
        ensureActive()
        activity.binding.loginButton.isEnabled = true
        activity.binding.progressView.hide()
    }
}

/** [LoginFlow] as a block that Java launches. */
class LoginFlow(private val activity: LoginActivity, private val msisdn: String, private val pin: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Launches a child coroutine in the given scope and returns without waiting for it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.LoginFlow(activity, msisdn, pin)
    }
}

// The names this flow uses for the profile flag, the app's tracker start and the retry action.
private val UserProfile.isSecurityCodeActive: Boolean get() = securityCodeActive
private fun App.registerLifecycleTracker() = startLifecycleTracking()
/** Retries the login with the same credentials: kind 0 after an error response, 1 after a failure. */
private fun LoginCredentialsAction(activity: LoginActivity, msisdn: String, pin: String, retry: Boolean = false) =
    LoginCredentialsAction(activity, msisdn, pin, if (retry) 1 else 0)
