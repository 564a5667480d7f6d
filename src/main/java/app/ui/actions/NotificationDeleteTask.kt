/*
 * Deletes the notification shown by NotificationDetailsActivity and closes that screen on success.
 * run shows the loading indicator and sends the activity's notificationId, as the only entry of a
 * RecipientIds list, to deleteNotifications. On success it shows a confirmation toast and finishes
 * with RESULT_OK. Otherwise the screen stays open and ResponseHandler gets a
 * NotificationDetailsRenderer tagged 1 for an unsuccessful response or 2 for an exception.
 */
package app.ui.actions

import android.app.Activity
import android.content.Intent
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.NotificationsDeleteRequest
import me.mtel.android.ui.NotificationDetailsActivity

class NotificationDeleteTask(
    private val activity: NotificationDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            val binding = activity.binding
            ViewUtils.show(binding.loadingIndicator)
            val id = activity.notificationId
            val request = NotificationsDeleteRequest(NotificationsDeleteRequest.RecipientIds(listOf(id)))
            val response = ApiServices.selfCareApi.deleteNotifications(request)
            if (response.isSuccessful) {
                ToastHelper.showToast(
                    activity,
                    activity.getString(R.string.notification_delete_successful)
                )
                // The result Intent carries the deleted id under "id" and true under "deleted" for
                // the activity that started this one.
                val result = Intent().putExtra("id", id)
                    .putExtra("deleted", true)
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
                return
            }
            ResponseHandler.handleResponse(
                activity.binding.container,
                response,
                NotificationDetailsRenderer(
                    activity,
                    1
                )
            )
        } catch (e: Exception) {
            // ensureActive rethrows on a cancelled scope, so cancellation is not turned into a
            // retry prompt.
            scope.ensureActive()
            ResponseHandler.showRetry(
                activity.binding.container,
                NotificationDetailsRenderer(
                    activity,
                    2
                )
            )
        } finally {
            // The loading indicator is hidden on every outcome
            scope.ensureActive()
            // The finally block also runs after the success return, so the indicator is hidden
            // even while the activity is finishing.
            ViewUtils.hide(activity.binding.loadingIndicator)
        }
    }

}
