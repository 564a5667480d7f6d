package app.ui.actions

import app.network.ApiServices
import device.actions.AppSession
import kotlinx.coroutines.CoroutineScope

// Loads the notification count and publishes it to the session.
suspend fun fetchNotificationCount() {
    try {
        val count = ApiServices.selfCareApi.getNotificationCount().count
        // On any exception nothing is emitted and no error is shown.
        AppSession.current().countState.emit(count)
    } catch (exception: Exception) {
        // Failures are ignored.
    }
}

/** [fetchNotificationCount] as a block that Java launches; kind is the caller's lambda index. */
class NotificationCountCoroutine(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchNotificationCount()
}
