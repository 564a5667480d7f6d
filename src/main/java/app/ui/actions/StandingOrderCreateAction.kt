/*
 * Runs a caller-supplied suspending request that returns a Retrofit Response, with the submit
 * button and title field disabled behind a progress bar. On a 2xx status it toasts the string
 * messageId, sets RESULT_OK, finishes the activity and, when reported is true, tracks an analytics
 * event. Otherwise ResponseHandler gets a StandingOrderToggleHandler carrying the same arguments.
 */
package app.ui.actions

import android.app.Activity
import app.analytics.Analytics
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.ui.StandingOrderManageActivity
import retrofit2.Response

class StandingOrderCreateAction(
    private val activity: StandingOrderManageActivity,
    private val toggle: suspend () -> Response<*>,
    private val messageId: Int,
    private val reported: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: StandingOrderManageActivity, toggle: suspend () -> Response<*>, messageId: Int, reported: Boolean, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, toggle, messageId, reported)

    override suspend fun invoke(scope: CoroutineScope) {
        val b = activity.binding
        try {
            ViewUtils.show(b.progressBar)
            b.submitButton.isEnabled = false
            b.titleText.isEnabled = false

            val response = toggle()
            if (response.raw().isSuccessful) {
                ToastHelper.showToast(activity, activity.getString(messageId))
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                // Tracking still runs after finish(), because finish only schedules the activity
                // to close.
                if (reported) Analytics.track("standing_order_created", null)
            } else {
                // Flag 0 marks a failing response, and the catch below uses 1 for a thrown
                // exception.
                ResponseHandler.handleErrorResponse(b.scrollContainer, response, StandingOrderToggleHandler(activity, reported, messageId, toggle, 0))
            }
        } catch (e: Exception) {
            scope.ensureActive()
            ResponseHandler.showRequestError(b.scrollContainer, StandingOrderToggleHandler(activity, reported, messageId, toggle, 1))
        } finally {
            // This check runs before the controls are restored, so a cancelled run throws here and
            // leaves the progress bar shown and the controls disabled. Every other path re-enables
            // them.
            scope.ensureActive()
            ViewUtils.hide(b.progressBar)
            b.submitButton.isEnabled = true
            b.titleText.isEnabled = true
        }
    }
}
