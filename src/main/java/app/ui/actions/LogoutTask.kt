/*
 * Calls deleteUser and, on success, shows a confirmation toast and calls the activity's logout.
 * Before the request, run puts the screen in a busy state: it disables the action button, shows
 * the loading indicator and fades out the name layout when it is visible. An unsuccessful response
 * or a thrown exception reverses those three steps. Either failure then passes ResponseHandler a
 * CustomerManagementAction2, tagged 0 for a response and 1 for an exception.
 */
package app.ui.actions

import androidx.constraintlayout.widget.ConstraintLayout
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.ui.CustomerManagementActivity

class LogoutTask(
    private val activity: CustomerManagementActivity
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CustomerManagementActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)


    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            val binding = activity.binding
            binding.actionButton.isEnabled = false
            ViewUtils.show(binding.loadingIndicator)
            // The fade-out is skipped when the layout is already hidden, while both failure paths
            // fade it in without that check.
            if (ViewUtils.isVisible(binding.nameLayout as ConstraintLayout)) {
                ViewUtils.fadeOut(binding.nameLayout as ConstraintLayout)
            }
            val response = ApiServices.selfCareApi.deleteUser()
            if (response.isSuccessful) {
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.after_sales_delete_success_message)
                )
                activity.logout()
                // Returning right after logout keeps the failure handling below from also touching
                // the activity's views.
                return
            }
            activity.binding.actionButton.isEnabled = true
            ViewUtils.hide(activity.binding.loadingIndicator)
            ViewUtils.fadeIn(activity.binding.nameLayout as ConstraintLayout)
            ResponseHandler.handleResponse(
                activity.binding.descriptionInput as ConstraintLayout,
                response,
                CustomerManagementAction2(
                    activity,
                    0
                )
            )
        } catch (e: Exception) {
            // A cancelled scope makes ensureActive throw a CancellationException here, so the busy
            // state stays as it is and no retry is offered.
            scope.ensureActive()
            val binding = activity.binding
            // Undoes the busy state set at the top so the action can be tried again. The
            // failed-response path above does the same.
            binding.actionButton.isEnabled = true
            ViewUtils.hide(binding.loadingIndicator)
            ViewUtils.fadeIn(binding.nameLayout as ConstraintLayout)
            ResponseHandler.showRetry(
                binding.descriptionInput as ConstraintLayout,
                activity.getString(R.string.after_sales_delete_error_message),
                CustomerManagementAction2(
                    activity,
                    1
                )
            )
        }
    }

}
