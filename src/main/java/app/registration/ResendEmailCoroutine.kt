package app.registration

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.RegistrationResendEmailRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Sends the registration confirmation e-mail again (POST register/resendemail). On success a
 * snackbar says so and the resend countdown starts over; a failure offers a retry (EmailSentAction
 * 0 after an error response, 1 after an exception) and leaves the button usable.
 */
suspend fun EmailSentFragment.resendRegistrationEmail(token: String, email: String) {
    try {
        ViewUtils.show(binding.progressBar)
        binding.resendButton.isEnabled = false
        val resp = ApiServices.selfCareApi.resendRegistrationEmail(RegistrationResendEmailRequest(email, token))
        if (resp.raw().isSuccessful) {
            ResponseHandler.showMessage(binding.contentLayout, getString(R.string.verification_email_sent))
            // Disables the button again until the new countdown ends.
            resendTimer.run()
        } else {
            binding.resendButton.isEnabled = true
            ResponseHandler.handleResponse(binding.contentLayout, resp, EmailSentAction(this, token, email, 0))
        }
    } catch (ex: Exception) {
        coroutineContext.ensureActive()
        binding.resendButton.isEnabled = true
        ResponseHandler.showRetry(binding.contentLayout, EmailSentAction(this, token, email, 1))
    } finally {
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.progressBar)
    }
}

/** Java's launchable form of resendRegistrationEmail: `new ResendEmailCoroutine(fragment, token, email, null)`. */
class ResendEmailCoroutine(
    private val fragment: EmailSentFragment,
    private val token: String,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.resendRegistrationEmail(token, email)
}
