package app.registration

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.RegistrationVerifyOtpRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Checks the texted code for the phone (POST register/verifyotpcode). The returned registration
 * data (with its token) goes on to the existing-user check, which opens the next screen; a failure
 * offers a retry (CodeSubmitAction 2 after an error response, 3 after an exception).
 */
suspend fun RegistrationStartFragment.verifyRegistrationCode(phone: String, code: String) {
    try {
        ViewUtils.show(binding.j)
        binding.a.isEnabled = false
        val resp = ApiServices.selfCareApi.verifyRegistrationOtp(RegistrationVerifyOtpRequest(phone, code))
        val body = resp.body()
        if (resp.raw().isSuccessful && body != null) {
            // The code is used up, so the SMS listener is no longer needed.
            unregisterSmsReceiver()
            RegistrationStartFragment.launchExistingUser(this, body)
        } else {
            ResponseHandler.handleResponse(binding.k, resp, CodeSubmitAction(this, phone, code, 2))
        }
    } catch (ex: Exception) {
        coroutineContext.ensureActive()
        ResponseHandler.showRetry(binding.k, CodeSubmitAction(this, phone, code, 3))
    } finally {
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.j)
        binding.a.isEnabled = true
    }
}

/** Java's launchable form of verifyRegistrationCode: `new ExistingAccountCoroutine(fragment, phone, code, null)`. */
class ExistingAccountCoroutine(
    private val fragment: RegistrationStartFragment,
    private val phone: String,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.verifyRegistrationCode(phone, code)
}
