package app.ui.actions

import app.dialogs.ResponseHandler
import app.model.OtpType
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.OtpRequest
import me.mtel.android.ui.ListingActivity
import kotlin.coroutines.Continuation

/**
 * The listing's code-verify step (ListingActivity.requestCode): checks the SMS code for the
 * listing's number (POST user/verifyotpcode, OtpType.LISTING) and, once it is accepted, brings the
 * list back and loads the listing again. The verify and resend buttons stay disabled while the
 * check runs; a failure offers a retry with the same code (ListingSearchHandler 0 for an error
 * response, 1 for a failed request).
 */
class ListingOtpTask(
    private val activity: ListingActivity,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        val verify = activity.verifyBinding
        try {
            ViewUtils.show(binding.progressBar)
            verify.firstLabel.isEnabled = false
            verify.toolbarView.isEnabled = false
            val response = ApiServices.selfCareApi.verifyOtpCode(OtpRequest(activity.phoneNumber, OtpType.LISTING, code))
            if (response.isSuccessful) {
                ViewUtils.show(binding.listContainer)
                ViewUtils.hide(verify.secondLabel)
                activity.getViewModel().search(activity.phoneNumber)
            } else {
                ResponseHandler.handleResponse(binding.subtitleView, response, ListingSearchHandler(activity, code, 0))
            }
        } catch (e: Exception) {
            // A cancelled scope rethrows here without touching the views.
            scope.ensureActive()
            ResponseHandler.showError(binding.subtitleView, ListingSearchHandler(activity, code, 1))
        } finally {
            ViewUtils.hide(binding.progressBar)
            verify.firstLabel.isEnabled = true
            verify.toolbarView.isEnabled = true
        }
    }
}
