package app.ui.actions

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.UsageLimitRequest
import me.mtel.android.ui.UsageLimitActivity

suspend fun UsageLimitActivity.submitUsageLimit(scope: CoroutineScope, limit: String) {
    try {
        binding.apply {
            ViewUtils.show(progressBar); submitButton.isEnabled = false
        }

        ApiServices.selfCareApi
            .setUsageLimit(UsageLimitRequest(limit, subscriberIdentity))
            .also {
                // Both outcomes report into the root container. Retry codes 0 and 1 tell a server
                // error apart from a connection failure.
                if (it.isSuccessful) ResponseHandler.showMessage(binding.rootContainer, "Limit uspje\u0161no promijenjen")
                else ResponseHandler.handleError(binding.rootContainer, it, UsageLimitSubscriberAction(this, 0))
                // A saved limit is read back, so the screen shows the limit the server now holds.
                if (it.isSuccessful) loadUsageLimit(subscriberIdentity)
            }

        // Progress and the button are restored on every path, including the catch, so the form
        // never stays locked.
        ViewUtils.hide(binding.progressBar); binding.submitButton.isEnabled = true
    } catch (exception: Exception) {
        // If the scope was cancelled, this rethrows, so a cancelled job shows no connection error.
        scope.ensureActive()

        binding.submitButton.isEnabled = true; ViewUtils.hide(binding.progressBar)

        ResponseHandler.showConnectionError(binding.rootContainer, UsageLimitSubscriberAction(this, 1))
    }
}

/** Launched as a coroutine block; it runs the function above. */
class UsageLimitSubmitJob(
    private val activity: UsageLimitActivity,
    private val limit: String,
) : suspend (CoroutineScope) -> Unit {
    /** Java and Kotlin callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: UsageLimitActivity, limit: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, limit)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.submitUsageLimit(scope, limit)
    }
}
