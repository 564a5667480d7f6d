/*
 * Finishes registration by sending the mobile number and verification code, hiding the content and
 * showing a progress bar while the request runs. Success sets the showSuggestedCustomers
 * preference; status 400 turns the screen into a failure message with an exit button; other error
 * codes open an error dialog with a retry handler; an exception opens a no-connection dialog.
 * RegistrationFinish wraps the function as a suspend lambda, and the private extensions at the end
 * cast the binding's views to the types the calls need.
 */
package app.ui.actions

import app.dialogs.DialogUtils
import app.network.ApiServices
import prefs.PreferencesHolder
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.RegistrationFinishRequest
import me.mtel.android.ui.RegistrationVerifyActivity

suspend fun CoroutineScope.finishRegistration(
    activity: RegistrationVerifyActivity,
    mobileNumber: String,
    verificationCode: String
) {
    with(activity.binding) {
        try {
            ViewUtils.hide(listContainer)
            ViewUtils.show(progressBar)
            val response = ApiServices.selfCareApi.finishRegistration(
                RegistrationFinishRequest(mobileNumber, verificationCode))
            when {
                response.isSuccessful -> {
                    // apply writes the flag in the background, so this does not block the
                    // coroutine.
                    PreferencesHolder.sharedPreferences.edit()
                        .putBoolean("showSuggestedCustomers", true)
                        .apply()
                    ViewUtils.show(listContainer)
                }
                // Only status 400 counts as a final rejection; the screen reuses its views to show
                // the failure and an exit action.
                response.code() == 400 -> {
                    toolbarView.setImageDrawable(activity.getDrawable(R.drawable.icon_penatly))
                    subtitleView.text = activity.getString(R.string.registration_fail_subtitle)
                    titleView.text = activity.getString(R.string.registration_fail_title)
                    actionButton.text = activity.getString(R.string.txt_exit)
                    ViewUtils.show(listContainer)
                }
                else -> {
                    // The retry handler gets the same number and code, with 0 marking this
                    // error-response path.
                    DialogUtils.showErrorDialog(
                        firstView,
                        RegistrationVerifyHandler(
                            activity,
                            mobileNumber,
                            verificationCode,
                            0))
                }
            }
            // Runs after every branch that did not throw, so the content returns and the progress
            // hides even when the error dialog is shown.
            ViewUtils.show(listContainer)
            ViewUtils.hide(progressBar)
        } catch (ex: Exception) {
            // A cancellation rethrows here, before any view is touched.
            ensureActive()
            // The content container stays hidden on this path; only the progress bar is removed
            // before the dialog.
            ViewUtils.hide(progressBar)
            DialogUtils.showNoConnectionDialog(
                firstView,
                RegistrationVerifyHandler(
                    activity,
                    mobileNumber,
                    verificationCode,
                    1))
        }
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class RegistrationFinish(
    private val activity: RegistrationVerifyActivity,
    private val mobileNumber: String,
    private val verificationCode: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in whatever scope the launcher passes in, so cancelling that scope cancels the request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.finishRegistration(activity, mobileNumber, verificationCode)
    }
}

// SettingsScreenBinding keeps this screen's views in View slots: an ImageView, two TextViews, the
// button and the FrameLayout root. These read them as the widgets they are.
private fun android.view.View.setImageDrawable(drawable: android.graphics.drawable.Drawable?) =
    (this as android.widget.ImageView).setImageDrawable(drawable)

/**
 * Both accessors throw ClassCastException if the view is not a TextView.
 */
private var android.view.View.text: CharSequence
    get() = (this as android.widget.TextView).text
    set(value) {
        (this as android.widget.TextView).text = value
    }

/**
 * The member takes a ViewGroup, so a View argument resolves to this extension, which casts and
 * then calls the member.
 */
private fun DialogUtils.showErrorDialog(container: android.view.View, retry: Function0<*>?) =
    showErrorDialog(container as android.view.ViewGroup, retry)

private fun DialogUtils.showNoConnectionDialog(container: android.view.View, retry: Function0<*>?) =
    showNoConnectionDialog(container as android.view.ViewGroup, retry)
