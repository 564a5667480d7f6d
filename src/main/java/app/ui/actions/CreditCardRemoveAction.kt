package app.ui.actions

import android.view.View
import androidx.lifecycle.ViewModel
import app.data.fetch.LogoutViewModel
import app.ui.binding.ListItemBinding
import app.dialogs.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.ui.CreditCardManagementActivity
import app.network.ApiServices
import app.views.ViewUtils

/**
 * Deletes the card identified by cardToken, then refreshes the card list through the view model.
 */
class CreditCardRemoveAction(
    private val activity: CreditCardManagementActivity,
    private val binding: ListItemBinding,
    private val cardToken: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: CreditCardManagementActivity, binding: ListItemBinding, cardToken: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, binding, cardToken)


    override suspend fun invoke(scope: CoroutineScope) {
        val button = binding.delete
        try {
            ViewUtils.showProgress(activity.binding.progressBar)
            button.isEnabled = false
            val response = ApiServices.selfCareApi.deletePaymentCard(cardToken)
            if (response.isSuccessful) {
                ResponseHandler.showMessage(
                    activity.binding.root,
                    activity.getString(R.string.credit_card_removed)
                )
                // On success the progress bar and button are left as they are. Only the failure
                // paths restore them.
                activity.viewModel.value.refresh()
            } else {
                ViewUtils.hideProgress(activity.binding.progressBar)
                button.isEnabled = true
                // Progress and button are restored before the error UI is shown. This path passes
                // retry=false, while the exception path passes retry=true.
                ResponseHandler.handleError(
                    activity.binding.root, response,
                    CreditCardActionHandler(activity, cardToken, binding, retry = false)
                )
            }
        } catch (e: Exception) {
            // Rethrows if the coroutine has been cancelled
            scope.ensureActive()
            ViewUtils.hideProgress(activity.binding.progressBar)
            button.isEnabled = true
            ResponseHandler.showRetry(
                activity.binding.root,
                CreditCardActionHandler(activity, cardToken, binding, retry = true)
            )
        }
    }
}

// The card row keeps its delete button as its one view; the screen's lazy view model is untyped.
private val ListItemBinding.delete: View get() = contentView
private fun ViewModel.refresh() = (this as LogoutViewModel).refresh()
/** The retry offered after a failed removal: kind 0 after an error response, 1 after a failure. */
private fun CreditCardActionHandler(activity: CreditCardManagementActivity, cardToken: String, binding: ListItemBinding, retry: Boolean) =
    CreditCardActionHandler(activity, cardToken, binding, if (retry) 1 else 0)
