package app.registration

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.RegistrationSendOtpRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Asks the server to text a registration code to the phone (POST register/sendotpcode). On success
 * the code field gets the focus and a snackbar says the code was sent; a failure offers a retry
 * (ResendCodeAction 0 after an error response, 1 after an exception).
 */
suspend fun RegistrationStartFragment.sendRegistrationCode(phone: String) {
    try {
        ViewUtils.show(binding.j)
        binding.a.isEnabled = false
        // The send-code suffix can't be tapped again while the request runs.
        binding.h.suffixTextView.isEnabled = false
        val resp = ApiServices.selfCareApi.sendRegistrationOtp(RegistrationSendOtpRequest(phone, "android"))
        if (resp.raw().isSuccessful) {
            binding.f.requestFocus()
            ResponseHandler.showMessage(binding.k, getString(R.string.otp_code_has_been_sent))
        } else {
            ResponseHandler.handleResponse(binding.k, resp, ResendCodeAction(this, phone, 0))
        }
    } catch (ex: Exception) {
        // Rethrows cancellation instead of offering a retry
        coroutineContext.ensureActive()
        ResponseHandler.showRetry(binding.k, ResendCodeAction(this, phone, 1))
    } finally {
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.j)
        binding.a.isEnabled = true
        binding.h.suffixTextView.isEnabled = true
    }
}

/** Java's launchable form of sendRegistrationCode: `new SmsCodeRequestCoroutine(fragment, phone, null)`. */
class SmsCodeRequestCoroutine(
    private val fragment: RegistrationStartFragment,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.sendRegistrationCode(phone)
}
