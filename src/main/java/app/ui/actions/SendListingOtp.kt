/*
 * Runs as a coroutine body that sends a LISTING OTP to the ListingActivity phone number. The
 * progress bar is shown and two verify views are disabled while the call runs. On success it
 * either moves to the verify step or, when showError is set, only shows a please-verify snackbar.
 * Failed statuses and exceptions go to ResponseHandler with ListingStateCollector codes 1 and 2.
 */
package app.ui.actions

import app.dialogs.ResponseHandler
import app.model.OtpType
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.OtpRequest
import me.mtel.android.ui.ListingActivity

class SendListingOtp(val activity: ListingActivity, val showError: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ViewUtils.show(activity.binding.progressBar)
            activity.verifyBinding.firstLabel.isEnabled = false
            activity.verifyBinding.toolbarView.isEnabled = false

            val response = ApiServices.selfCareApi.sendOtpCode(
                OtpRequest(activity.phoneNumber, OtpType.LISTING)
            )
            if (response.raw().isSuccessful) {
                if (showError) {
                    ResponseHandler.showSnackbar(
                        activity.binding.subtitleView,
                        activity.getString(R.string.please_verify_phone)
                    )
                    // Returns without advancing to the verify step, and finally still runs.
                    return
                }
                activity.showVerifyStep()
            } else {
                ResponseHandler.handleResponse(
                    activity.binding.subtitleView,
                    response,
                    ListingStateCollector(activity, 1)
                )
            }
        } catch (e: Exception) {
            // Rethrows on cancellation so no error is shown for it.
            scope.ensureActive()
            ResponseHandler.showError(
                activity.binding.subtitleView,
                ListingStateCollector(activity, 2)
            )
            scope.coroutineContext.ensureActive()
        } finally {
            // Runs on every exit, including the early return, so the progress bar and the disabled
            // views are always restored.
            ViewUtils.hide(activity.binding.progressBar)
            activity.verifyBinding.firstLabel.isEnabled = true
            activity.verifyBinding.toolbarView.isEnabled = true
        }
    }
}
