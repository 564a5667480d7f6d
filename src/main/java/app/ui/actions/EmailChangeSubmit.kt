/*
 * Submits the OTP and customer id as an EmailChangeRequest, disabling the submit button and
 * showing progress during the call. What a success does depends on isErrorHandling: true only
 * shows a confirmation message, while false reveals the scroll container and form and wires the
 * message text to a MultiActionClickListener. Error responses and exceptions go to ResponseHandler
 * with an EmailChangeHandler flagged 0 or 1 respectively.
 */
package app.ui.actions

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.EmailChangeRequest
import me.mtel.android.ui.EmailChangeActivity

class EmailChangeSubmit(private val activity: EmailChangeActivity, private val otp: String, private val customerId: String, private val isErrorHandling: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            this.activity.binding.submitButton.isEnabled = false
            ViewUtils.visible(this.activity.binding.progressBar)
            val response = ApiServices.selfCareApi.changeEmail(EmailChangeRequest(otp, customerId))
            if (response.isSuccessful) {
                if (isErrorHandling) ResponseHandler.showMessage(this.activity.binding.rootContainer, this.activity.getString(R.string.email_change_success)) else {
                    ViewUtils.revealScroll(this.activity.binding.scrollContainer)
                    ViewUtils.revealLayout(this.activity.binding.formLayout)
                    val messageButton = this.activity.binding.messageText
                    messageButton.setOnClickListener(
                        MultiActionClickListener(4,
                            this.activity,
                            customerId,
                            otp))
                }
            } else ResponseHandler.handleError(this.activity.binding.rootContainer, response, EmailChangeHandler(activity, otp, customerId, 0))
            // This runs after both a successful and an error response, so the button and progress
            // are reset either way; an exception skips this and resets them in the catch instead.
            this.activity.binding.submitButton.isEnabled = true
            ViewUtils.gone(this.activity.binding.progressBar)
        } catch (e: Exception) {
            // A cancelled scope rethrows here, which leaves the button disabled and the progress
            // bar shown.
            scope.ensureActive()
            this.activity.binding.submitButton.isEnabled = true
            ViewUtils.gone(this.activity.binding.progressBar)
            ResponseHandler.showError(this.activity.binding.rootContainer, EmailChangeHandler(activity, otp, customerId, 1))
        }
    }
}
