/*
 * Loads the usage limit for one account. It shows the loading layout and hides the form, fetches
 * the limit, binds a non-null body into the activity and shows the form again. A failed response
 * opens a retry dialog and an exception opens an error dialog, each with a UsageLimitAction for
 * the same account.
 */
package app.ui.actions

import app.dialogs.DialogUtils
import app.network.ApiServices
import app.views.hide
import app.views.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.ui.UsageLimitActivity

class UsageLimitLoader(
    private val activity: UsageLimitActivity,
    private val accountId: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: UsageLimitActivity, accountId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, accountId)

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        try {
            binding.secondInputLayout.show()
            // The form stays hidden unless the response succeeds.
            binding.formLayout.hide()

            val response = ApiServices.selfCareApi.getUsageLimit(accountId)
            if (response.isSuccessful()) {
                // A successful response with no body still shows the form, just without new data
                // bound.
                response.body()?.let { UsageLimitActivity.bindUsageLimit(activity, it) }
                binding.formLayout.show()
            } else {
                DialogUtils.showRetryDialog(
                    binding.rootContainer,
                    UsageLimitAction(activity, accountId, 0)
                )
            }

            // This runs after both a success and a failed response, but not after an exception, so
            // the catch hides the loading layout itself.
            binding.secondInputLayout.hide()
        } catch (e: Exception) {
            // Rethrows when the scope has been cancelled, so no error dialog appears for a
            // cancelled load.
            scope.ensureActive()
            binding.secondInputLayout.hide()
            DialogUtils.showErrorDialog(
                binding.rootContainer,
                UsageLimitAction(activity, accountId, 1)
            )
        }
    }
}
