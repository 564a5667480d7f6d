/*
 * Sends a request to add or remove a TV add-on for the activity's subscriber, disabling the tapped
 * view and showing the progress indicator while it runs. On success it shows a confirmation,
 * reloads the add-ons in the view model's scope when both its title and result are set, and sets
 * the result to RESULT_OK. On an error response or an exception it shows a message with a retry
 * action built from the same arguments, then restores the view.
 */
package app.ui.actions

import android.app.Activity
import android.view.View
import androidx.lifecycle.viewModelScope
import app.data.fetch.AddOnsLoader
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.domain.dto.request.AddOnToggleRequest
import me.mtel.android.ui.TvAddOnsActivity

suspend fun CoroutineScope.toggleAddOn(
    view: View,
    activity: TvAddOnsActivity,
    add: Boolean,
    addOnCode: String
) {
    with(activity.binding) {
        try {
            view.isEnabled = false
            ViewUtils.show(progress)
            val response = ApiServices.selfCareApi.toggleAddOn(
                AddOnToggleRequest(
                    activity.subscriberIdentity,
                    add,
                    addOnCode
                )
            )
            // On success the view stays disabled and the progress stays visible; only the failure
            // paths undo them.
            if (response.isSuccessful) {
                ResponseHandler.showMessage(container, activity.getString(if (add) R.string.toggle_add_addon_success
                else R.string.toggle_remove_addon_success))
                val viewModel = activity.loader.value
                // The view model's title is passed to the loader as the device id, and the reload
                // is skipped if either value is null.
                viewModel.title?.also { deviceId ->
                    viewModel.result?.also {
                        // Launched in the view model's scope, so the reload is not cancelled along
                        // with this coroutine.
                        viewModel.viewModelScope.launch { AddOnsLoader(it, deviceId).execute() }
                    }
                }
                activity.setResult(Activity.RESULT_OK)
            } else {
                ResponseHandler.handleErrorResponse(
                    container,
                    response,
                    TvAddOnsToggleAction(
                        activity, addOnCode, add, view, 0)
                )
                ViewUtils.hide(progress)
                view.isEnabled = true
            }
        } catch (ex: Exception) {
            // Rethrows if this coroutine was cancelled, so a cancellation is not reported as a
            // failed request.
            ensureActive()
            ResponseHandler.showRequestFailure(
                container,
                TvAddOnsToggleAction(activity, addOnCode, add, view, 1)
            )
            ViewUtils.hide(progress)
            view.isEnabled = true
        }
    }
}

/** Runs the loader in a scope of its own, inside the caller's coroutine. */
private suspend fun AddOnsLoader.execute() = coroutineScope { invoke(this) }
