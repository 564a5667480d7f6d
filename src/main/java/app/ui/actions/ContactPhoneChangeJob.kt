/*
 * Changes the contact phone through the self-care API while the triggering view is disabled and
 * the screen's progress view shows, then reports the outcome on the screen's content view. A
 * successful response shows a notice. An unsuccessful one goes to ResponseHandler.handleResponse,
 * and a thrown exception goes to a retry prompt. Both are given a ContactPhoneClickHandler built
 * from the same phone and code, so the call can be made again.
 */
package app.ui.actions

import android.view.View
import app.dialogs.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.ContactPhoneChangeRequest
import me.mtel.android.ui.ContactPhoneChangeActivity
import app.network.ApiServices
import app.views.ViewUtils

class ContactPhoneChangeJob(
    private val view: View,
    private val activity: ContactPhoneChangeActivity,
    private val phone: String,
    private val code: String?
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(view: View, activity: ContactPhoneChangeActivity, phone: String, code: String?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(view, activity, phone, code)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            // The finally block re-enables this view and hides the progress view on every path,
            // unless the scope is no longer active.
            view.isEnabled = false
            ViewUtils.show(activity.binding.progressView)

            val request = ContactPhoneChangeRequest(phone, code)
            val response = ApiServices
                .selfCareApi
                .changeContactPhone(request)

            if (response.isSuccessful) {
                ResponseHandler.showMessage(
                    activity.binding.contentView,
                    activity.getString(R.string.contact_phone_change_notice)
                )
            } else {
                ResponseHandler.handleResponse(
                    activity.binding.contentView,
                    response,
                    ContactPhoneClickHandler(activity, view, phone, code, 0)
                )
            }
        } catch (e: Exception) {
            // Rethrows CancellationException when the scope was cancelled, so a cancelled job
            // shows no retry prompt.
            scope.ensureActive()
            ResponseHandler.showRetry(
                activity.binding.contentView,
                ContactPhoneClickHandler(activity, view, phone, code, 1)
            )
        } finally {
            scope.ensureActive()
            view.isEnabled = true
            ViewUtils.hide(activity.binding.progressView)
        }
    }
}
