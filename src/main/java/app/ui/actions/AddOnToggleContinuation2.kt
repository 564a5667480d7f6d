/*
 * Toggles one mobile add-on on or off for the activity's phone number and reports the outcome on
 * the add-ons screen. The suspend function disables the tapped view, shows progress and sends the
 * request. On failure it shows an error with a handler carrying the same arguments. On success it
 * shows a message, reloads the add-on categories and marks the activity result OK. The class wraps
 * the function as a suspend block taking a CoroutineScope, and private extension properties give
 * the binding's views and the activity's position the names the function uses.
 */
package app.ui.actions

import android.app.Activity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.data.fetch.AddOnCategoriesLoader
import app.views.ViewUtils
import app.ui.binding.CardScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.domain.dto.request.AddOnToggleRequest
import me.mtel.android.ui.MobileAddOnsActivity
import java.lang.ref.WeakReference

internal suspend fun addOnToggleContinuation2(
    scope: CoroutineScope,
    reference: WeakReference<View>,
    activity: MobileAddOnsActivity,
    enable: Boolean,
    addOnId: String?
) {
    try {
        // The view is held weakly, so if it is gone get() returns null and the disable step, like
        // the later re-enable steps, is skipped; only the two failure paths turn the view back on
        // here.
        reference.get()?.isEnabled = false
        ViewUtils.show(activity.binding.progressBar)
        
        val request =
            AddOnToggleRequest(
                phoneNumber = activity.phoneNumber,
                enable = enable,
                addonId = addOnId
            )

        val response = ApiServices.selfCareApi.toggleAddOn(request)

        if (!response.isSuccessful) {
            // Both failure paths pass a MobileAddOnsClickHandler built from the same add-on id,
            // flag and view, differing only in the last argument: 0 here for an unsuccessful
            // response, 1 for a thrown exception.
            ResponseHandler.showResponseError(
                activity.binding.coordinator as CoordinatorLayout,
                response,
                MobileAddOnsClickHandler(activity, addOnId, enable, reference, 0)
            )
            // Progress is hidden and the view re-enabled after the error is shown; the early
            // return skips the message, the reload and setResult, so the activity result is left
            // unchanged.
            ViewUtils.hide(activity.binding.progressBar)
            reference.get()?.isEnabled = true
            return
        }

        ResponseHandler.showMessage(
            activity.binding.coordinator as CoordinatorLayout,
            activity.getString(
                if (enable) R.string.add_on_enabled_successfully else R.string.add_on_disabled_successfully
            )
        )

        // Stores the pager's current page index in the activity before the categories reload, for
        // example 2 when the third page is showing.
        activity.currentPosition = (activity.binding.viewPager as ViewPager2).currentItem
        
        val current = activity.viewModel.value
        val safeTitle = current.title
        // The reload needs both a non-null title and a non-null result LiveData; if either is null
        // the message still shows and the result is still set, but nothing reloads.
        if (safeTitle != null) {
            // The reload is launched in the view model's own viewModelScope rather than in scope,
            // so cancelling this task does not cancel it.
            current.result?.let { liveData ->
                current.viewModelScope.launch {
                    AddOnCategoriesLoader(liveData, safeTitle).invoke(this)
                }
            }
        }
        // RESULT_OK is set only on the success path, so a caller that started this screen for a
        // result sees it only after a toggle succeeded.
        activity.setResult(Activity.RESULT_OK)
    } catch (e: Exception) {
        // Rethrows instead of reporting the error when the coroutine was cancelled
        scope.ensureActive()
        ResponseHandler.showError(
            activity.binding.coordinator as CoordinatorLayout,
            MobileAddOnsClickHandler(activity, addOnId, enable, reference, 1)
        )
        ViewUtils.hide(activity.binding.progressBar)
        reference.get()?.isEnabled = true
    }
}

/** [addOnToggleContinuation2] as a block that Java launches. */
class AddOnToggleContinuation2(
    private val reference: WeakReference<View>,
    private val activity: MobileAddOnsActivity,
    private val enable: Boolean,
    private val addOnId: String?
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(reference: WeakReference<View>, activity: MobileAddOnsActivity, enable: Boolean, addOnId: String?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(reference, activity, enable, addOnId)

    /**
     * Passes the scope the block is launched in, which the catch block checks for cancellation
     * before reporting an error.
     */
    override suspend fun invoke(scope: CoroutineScope) = addOnToggleContinuation2(scope, reference, activity, enable, addOnId)
}

// The add-ons screen's views and pager position under the names this task reads.
private val CardScreenBinding.coordinator: View get() = firstLabel
private val CardScreenBinding.progressBar: View get() = progressView
private val CardScreenBinding.viewPager: View get() = secondLabel
/**
 * Reads and writes the activity's position property directly.
 */
private var MobileAddOnsActivity.currentPosition: Int
    get() = position
    set(value) { position = value }
