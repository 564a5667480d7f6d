/*
 * Deletes one standing order from StandingOrdersActivity through deleteStandingOrder. Progress is
 * shown and the item's two buttons are disabled during the call. On success a saved message is
 * shown and loadStandingOrders runs, with progress and buttons left untouched here. On an
 * unsuccessful response or an exception, progress is hidden, the buttons are re-enabled, and
 * StandingOrderDetailAction is passed to ResponseHandler with code 0 or 1. The class wraps the
 * extension so that it can be launched as a CoroutineScope block.
 */
package app.ui.actions

import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.ui.binding.LabelItemBinding
import app.views.ViewUtils
import me.mtel.android.R
import me.mtel.android.ui.StandingOrdersActivity
import kotlinx.coroutines.CoroutineScope

suspend fun StandingOrdersActivity.standingOrdersSaveCoroutine(
    itemBinding: LabelItemBinding,
    id: String,
) {
    // Both casts come before the try. If a view is not a MaterialButton, the ClassCastException
    // reaches the launcher before any UI state has changed.
    val button = itemBinding.rootView as MaterialButton
    val label = itemBinding.labelText as MaterialButton

    try {
        ViewUtils.showProgress(binding.progressView)
        label.isEnabled = false
        button.isEnabled = false
        val response = ApiServices.selfCareApi.deleteStandingOrder(id)

        // The success path restores neither the progress view nor the buttons; it only triggers
        // the list reload.
        if (response.isSuccessful) {
            ResponseHandler.showMessage(binding.firstLabel, getString(R.string.message_saved_successfully))
            loadStandingOrders()
        } else {
            ViewUtils.hideProgress(binding.progressView)
            label.isEnabled = true
            button.isEnabled = true
            ResponseHandler.handleResponse(binding.firstLabel, response, StandingOrderDetailAction(this, id, itemBinding, 0))
        }
    } catch (e: Exception) {
        // Let cancellation propagate instead of reporting it as an error
        currentCoroutineContext().ensureActive()

        // This runs only when the coroutine is still active, and it undoes the same three changes
        // made before the call.
        ViewUtils.hideProgress(binding.progressView)
        label.isEnabled = true
        button.isEnabled = true
        ResponseHandler.handleError(binding.firstLabel, StandingOrderDetailAction(this, id, itemBinding, 1))
    }
}

/** Java launches this through CoroutineScopeUtils.launch; it runs the function above. */
class StandingOrdersSaveCoroutine(
    private val activity: StandingOrdersActivity,
    private val itemBinding: LabelItemBinding,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: StandingOrdersActivity, itemBinding: LabelItemBinding, id: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity, itemBinding, id)

    /**
     * The scope is not used by the call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.standingOrdersSaveCoroutine(itemBinding, id)
    }
}
