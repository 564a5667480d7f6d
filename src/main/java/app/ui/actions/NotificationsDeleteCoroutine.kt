/*
 * Deletes a set of notifications by recipient id and reloads the list on success. A progress view
 * is shown for the call and hidden in finally. An error response or an exception goes to
 * ResponseHandler with a NotificationsListHandler built with codes 0 and 1, which gets the same
 * recipientIds.
 */
package app.ui.actions

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.NotificationsDeleteRequest
import me.mtel.android.ui.NotificationsActivity

class NotificationsDeleteCoroutine(
    private val activity: NotificationsActivity,
    private val recipientIds: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: NotificationsActivity, recipientIds: ArrayList<String>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, recipientIds)

    override suspend fun invoke(scope: CoroutineScope) = delete(scope)

    suspend fun delete(scope: CoroutineScope) {
        try {
            val binding = activity.binding
            ViewUtils.show(binding.progress)
            // The id list is wrapped in RecipientIds inside the request, and the same list is kept
            // for the handlers.
            val request = NotificationsDeleteRequest(
                NotificationsDeleteRequest.RecipientIds(recipientIds)
            )
            val response = ApiServices.selfCareApi.deleteNotifications(request)
            if (response.isSuccessful) {
                ResponseHandler.showMessage(
                    binding.container,
                    activity.getString(R.string.notifications_delete_success)
                )
                // refresh goes through the file's ViewModelLazy extension, which casts the view
                // model to PagedListViewModel.
                activity.viewModel.refresh()
            } else {
                ResponseHandler.handleError(
                    binding.container,
                    response,
                    NotificationsListHandler(activity, recipientIds, 0)
                )
            }
        } catch (e: Exception) {
            // Rethrows cancellation taken by the broad catch instead of reporting a failure.
            scope.ensureActive()
            ResponseHandler.showFailure(
                activity.binding.container,
                NotificationsListHandler(activity, recipientIds, 1)
            )
        } finally {
            // On a cancelled scope this throws, so the progress view is left as is.
            scope.ensureActive()
            ViewUtils.hide(activity.binding.progress)
        }
    }
}

/** Reloads the notification list held by the screen's view model. */
private fun androidx.lifecycle.ViewModelLazy<*>.refresh() = (value as app.data.fetch.PagedListViewModel).refresh()
