/*
 * Asks the self-care API to send a bill by number and type for one list row, keeping the row
 * disabled and the screen's progress view shown during the call. On success it shows a notice
 * chosen by whether billType is null and refreshes the screen's view model. On an unsuccessful
 * response or an exception it flips the row switch, re-enables the row and hides progress. It then
 * hands an EBillActionHandler for the same bill to ResponseHandler.
 */
package app.ui.actions

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelLazy
import app.data.fetch.EBillViewModel
import app.ui.binding.ListItemBinding
import app.dialogs.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.ui.EBillActivity
import app.network.ApiServices
import app.views.ViewUtils

class EBillLoadJob(
    private val activity: EBillActivity,
    private val binding: ListItemBinding,
    private val billNumber: String,
    private val billType: String?
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: EBillActivity, binding: ListItemBinding, billNumber: String, billType: String?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, binding, billNumber, billType)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            ViewUtils.show(activity.binding.progressView)
            binding.rootView.isEnabled = false

            val response = ApiServices.selfCareApi.sendEBill(billNumber, billType)

            if (response.isSuccessful) {

                // A null billType shows the paper-bill notice, and any non-null type shows the
                // e-mail notice.
                if (billType == null) {
                    ResponseHandler.showMessage(
                        activity.binding.rootView,
                        activity.getString(R.string.paper_bill_activated)
                    )
                } else {
                    ResponseHandler.showMessage(
                        activity.binding.rootView,
                        activity.getString(R.string.receive_bill_via_email)
                    )
                }

                // Goes through the lazy's value, so the view model is created here if nothing has
                // read it yet.
                activity.viewModel.refresh()

            } else {
                // Inverts the switch's checked state; the cast inside toggle throws if the row
                // view is not a CompoundButton.
                binding.rootView.toggle()
                binding.rootView.isEnabled = true
                ViewUtils.hide(activity.binding.progressView)

                ResponseHandler.handleResponse(
                    activity.binding.rootView,
                    response,
                    EBillActionHandler(activity, billNumber, billType, binding, 0)
                )
            }

        } catch (e: Exception) {
            // A cancelled scope rethrows here, leaving the switch, row and progress view
            // untouched.
            scope.ensureActive()
            binding.rootView.toggle()
            binding.rootView.isEnabled = true
            ViewUtils.hide(activity.binding.progressView)
            ResponseHandler.showRetry(
                activity.binding.rootView,
                EBillActionHandler(activity, billNumber, billType, binding, 1)
            )
        }
    }
}

// The row keeps its switch as a plain view; the screen's view model sits behind its lazy.
private fun View.toggle() = (this as CompoundButton).toggle()
private fun ViewModelLazy<*>.refresh() = (value as EBillViewModel).refresh()
