/*
 * Shows progress and runs a TextFetcher for the invoice inside coroutineScope, which waits for its
 * children. It then finishes the activity whatever the outcome, unless the activity is already
 * finishing.
 */
package app.ui.actions

import android.app.Activity
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import me.mtel.android.ui.PaymentPageActivity
import app.ui.actions.TextFetcher as PaymentCompletionTask

class PaymentSubmitTask(private val activity: PaymentPageActivity, private val invoiceId: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ViewUtils.visible(this.activity.binding.progressBar)
            coroutineScope { PaymentCompletionTask(invoiceId)(this) }
        } catch (e: Exception) {
            // Cancellation is caught here as well, since CancellationException is an Exception.
            this.activity.setResult(Activity.RESULT_CANCELED)
        } finally {
            if (!this.activity.isFinishing) {
                this.activity.finish()
            }
        }
    }
}
