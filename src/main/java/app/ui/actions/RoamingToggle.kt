/*
 * Turns roaming on or off for the activity's subscriber in a coroutine, disabling the roaming row
 * and showing progress while the request runs. Success shows a snackbar and sets the row label for
 * the new state. An error response reverts the switch and passes the response to ResponseHandler
 * with a retry action. An exception reverts it and offers a retry. Two private View extensions
 * cast the row to CustomSwitch for these calls.
 */
package app.ui.actions

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.hide
import app.views.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.domain.dto.request.ChangeRoamingStatusRequest
import me.mtel.android.ui.RoamingSettingsActivity

/**
 * The requested state also picks the success message and the label.
 */
fun CoroutineScope.RoamingToggle(activity: RoamingSettingsActivity, on: Boolean) = launch {
    try {
        with(activity.binding) {
            actionRow.isEnabled = false
            progressView.show()
            val request = ChangeRoamingStatusRequest(activity.subscriberIdentity, on)
            val response = ApiServices.selfCareApi.changeRoamingStatus(request)
            if (response.isSuccessful) {
                ResponseHandler.showSnackbar(
                    rootView, if (on) activity.getString(R.string.msg_activate_roaming_success) else activity.getString(R.string.msg_deactivate_roaming_success)
                )
                // Switch label for the new roaming state
                actionRow.setText(if (on) 2131952262 else 2131952266)
            } else {
                // Puts the switch back to its previous position because the change was not
                // applied.
                actionRow.revert()
                ResponseHandler.handleResponse(rootView, response, RoamingSettingsToggleAction(activity, on))
            }
            actionRow.isEnabled = true
            progressView.hide()
        }
    } catch (e: Exception) {
        // On cancellation this rethrows, skipping the row restore and the retry prompt.
        ensureActive()
        with(activity.binding) {
            actionRow.isEnabled = true
            actionRow.revert()
            progressView.hide()
            ResponseHandler.showRetry(rootView, RoamingSettingsToggleAction(activity, on, true))
        }
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class RoamingToggle(
    private val activity: RoamingSettingsActivity,
    private val on: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Launches the toggle in the given scope and returns without waiting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.RoamingToggle(activity, on)
    }
}

// CardScreenBinding keeps the roaming row (a CustomSwitch) in its View slot actionRow.
private fun android.view.View.setText(resId: Int) = (this as me.mtel.android.ui.widget.CustomSwitch).setText(resId)

/**
 * The cast throws ClassCastException if actionRow holds any other view type.
 */
private fun android.view.View.revert() = (this as me.mtel.android.ui.widget.CustomSwitch).revert()
