package app.ui.actions

import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

/**
 * Consumes the response codes of the API and logs out on a 401 response.
 */
suspend fun SessionBaseActivity.consumeChannel(scope: CoroutineScope) {
    try {
        // The channel the interceptor sends to now (logout replaces it).
        val owner = ApiServices.mutableEvents

        try {
            // The loop ends only when the channel closes or fails. A 401 logs out once and cancels
            // the scope, which stops further consumption.
            for (code in owner) {
                if (code == 401) {
                    logout()
                    scope.cancel()
                }
            }
        } catch (cancellation: Throwable) {
            // This screen closing ends only its own listening: the session's channel stays open
            // for the screens still shown.
            if (cancellation is CancellationException && !scope.isActive) throw cancellation
            // On any failure the channel is cancelled with that cause, wrapping non-cancellation
            // errors, and the error is rethrown to the outer catch.
            owner.cancel((cancellation as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").also {
                it.initCause(cancellation)
            }))
            throw cancellation
        }
        // A normal end also cancels the channel.
        owner.cancel()
    } catch (exception: Exception) {
        // Failures while consuming are ignored.
    }
}

/** [consumeChannel] as a block that Java launches. */
class ChannelConsumeJob(private val activity: SessionBaseActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.consumeChannel(scope)
}
