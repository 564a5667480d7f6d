/*
 * Requests a tariff change for the activity's phone number inside a coroutine. While the request
 * runs, the adapter is switched to its expanded state and progress covers the content. Every
 * outcome that does not rethrow a cancellation resets the adapter and hides the progress. On
 * success it shows a message, may reload the tariffs through the contract view model, and sets
 * RESULT_OK without finishing the activity. An error response goes to ResponseHandler with a
 * TariffsViewAction of kind 0, and a thrown exception shows a retry with kind 1.
 */
package app.ui.actions

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.dialogs.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.domain.dto.request.TariffChangeRequest
import me.mtel.android.ui.TariffsActivity
import app.network.ApiServices
import app.data.fetch.TariffsLoader
import app.data.fetch.ContractViewModel
import app.views.ViewUtils

class TariffChangeAction(
    private val activity: TariffsActivity,
    private val tariffId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The adapter is notified after each change to isExpanded so that the list redraws.
            // Each exit path below sets the flag back to false.
            activity.adapter.isExpanded = true
            activity.adapter.notifyDataSetChanged()
            ViewUtils.showProgress(activity.binding.content)
            val response = ApiServices.selfCareApi
                .changeTariff(TariffChangeRequest(activity.phoneNumber, tariffId))
            if (response.isSuccessful) {
                ResponseHandler.showMessage(
                    activity.binding.container,
                    activity.getString(R.string.change_tariff_done)
                )
                ViewUtils.hideProgress(activity.binding.content)
                activity.adapter.isExpanded = false
                activity.adapter.notifyDataSetChanged()
                // The cast throws ClassCastException if the lazy view model is not a
                // ContractViewModel. Here title is the view model's phoneNumber, read through the
                // extension at the end of the file.
                val viewModel: ContractViewModel = activity.viewModel.value as ContractViewModel
                val title = viewModel.title
                val result = viewModel.result
                // Reload the tariffs once both inputs are known
                if (title != null && result != null) {
                    // The reload is launched in the view model's scope and is not awaited, so it
                    // can outlive this action's scope. If either title or result is null, no
                    // reload happens but RESULT_OK is still set.
                    viewModel.viewModelScope.launch(
                        block = TariffsLoader(result, title)
                    )
                }
                // The activity stays open, so the user sees the confirmation message and the
                // refreshed list.
                activity.setResult(Activity.RESULT_OK)
            } else {
                ResponseHandler.handleError(
                    activity.binding.container, response,
                    TariffsViewAction(activity, tariffId, retry = false)
                )
                ViewUtils.hideProgress(activity.binding.content)
                activity.adapter.isExpanded = false
                activity.adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Rethrows if the coroutine has been cancelled
            scope.ensureActive()
            // Only ordinary failures reach this point, because a cancellation has already been
            // rethrown. Kind 1 marks the variant used for a thrown exception.
            ResponseHandler.showRetry(
                activity.binding.container,
                TariffsViewAction(activity, tariffId, retry = true)
            )
            ViewUtils.hideProgress(activity.binding.content)
            activity.adapter.isExpanded = false
            activity.adapter.notifyDataSetChanged()
        }
    }
}

/** The action offered after a failed change: retry marks the variant for a thrown exception (kind 1). */
private fun TariffsViewAction(activity: TariffsActivity, tariffId: String, retry: Boolean) =
    TariffsViewAction(activity, tariffId, if (retry) 1 else 0)

/** The number the tariffs were loaded for. */
private val ContractViewModel.title: String?
    get() = phoneNumber
