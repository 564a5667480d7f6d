/*
 * Turns on the security code for a phone number; Java builds SecurityCodeActivationCoroutine and
 * launches it, and its invoke runs runSecurityCodeActivation with the launching scope as receiver.
 * The function shows loading, sends the request, and on an HTTP success stores the two security
 * flags in shared preferences, stamps launchTime, starts lifecycle tracking, shows a dialog and
 * logs an analytics event. A failed response and a thrown exception both clear loading and hand a
 * SecurityActivateAction to ResponseHandler, built with 0 for the first case and 1 for the second.
 */
package app.ui.actions

import app.analytics.Analytics
import android.content.Intent
import app.dialogs.ResponseHandler
import app.network.ApiServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import device.actions.AppSession
import kotlinx.coroutines.CoroutineScope
import prefs.PreferencesHolder
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.SecurityCodeRequest
import me.mtel.android.ui.SecurityActivateActivity
import me.mtel.android.ui.SecuritySettingsActivity

// Activates the security code and shows a confirmation dialog on success.
suspend fun CoroutineScope.runSecurityCodeActivation(activity: SecurityActivateActivity, phone: String) {
    try {
        SecurityActivateActivity.setLoading(activity, true)
        val response = ApiServices.selfCareApi.setSecurityCode(SecurityCodeRequest(phone))
        // isSuccessful is checked on the raw OkHttp response, so any 2xx status counts as success
        // whatever the body holds.
        if (response.raw().isSuccessful) {
            // The PIN is on from now: this session counts as verified, the tracker starts watching
            // for time away, and the biometrics choice made here is kept.
            PreferencesHolder.sharedPreferences.edit().putBoolean("securityActive", true)
                .putBoolean("securityBiometrics", (activity.binding.subtitleView as SwitchMaterial).isChecked).apply()
            AppSession.currentApp().launchTime = System.currentTimeMillis()
            AppSession.currentApp().startLifecycleTracking()
            // With setCancelable(false) only the OK button closes the dialog, and that button is
            // what opens SecuritySettingsActivity.
            MaterialAlertDialogBuilder(activity).setTitle(R.string.activation_success_title)
                .setMessage(R.string.activation_success_msg)
                .setPositiveButton(R.string.ok) { _, _ -> activity.startActivity(Intent(activity, SecuritySettingsActivity::class.java)) }
                .setCancelable(false).show()
            Analytics.logEvent("security_code_activation", null)
        } else {
            SecurityActivateActivity.setLoading(activity, false)
            ResponseHandler.handleError(activity.binding.firstView, response, SecurityActivateAction(activity, phone, 0))
        }
    } catch (exception: Exception) {
        // The catch also takes CancellationException; ensureActive rethrows it when the scope's
        // job is cancelled, so a cancelled run neither clears loading nor shows the error dialog.
        ensureActive()
        SecurityActivateActivity.setLoading(activity, false)
        ResponseHandler.showErrorDialog(activity.binding.firstView, SecurityActivateAction(activity, phone, 1))
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class SecurityCodeActivationCoroutine(
    private val activity: SecurityActivateActivity,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is passed as receiver so ensureActive in the function checks the job that launched
     * this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.runSecurityCodeActivation(activity, phone)
    }
}
