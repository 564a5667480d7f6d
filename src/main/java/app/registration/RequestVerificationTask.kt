package app.registration

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.RegistrationConfirmPasswordRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The login step of registration: the customer is already registered to the account `email`, and
 * its password (typed here) confirms the registration token for that account
 * (POST register/confirmpassword). The token is the one the hosting existing-account screen got.
 * On success the login screen opens; a failure offers a retry (LoginSubmitAction 0 after an error
 * response, 1 after an exception).
 */
suspend fun LoginFragment.confirmExistingAccount(password: String) {
    val token = generateSequence(parentFragment) { it.parentFragment }
        .mapNotNull { it.arguments?.getString("token") }
        .firstOrNull()
    val account = email
    if (token == null || account == null) {
        ResponseHandler.showMessage(binding.rootView, getString(R.string.registration_expired))
        return
    }
    try {
        ViewUtils.show(binding.progressBar)
        binding.submitButton.isEnabled = false
        val resp = ApiServices.selfCareApi.confirmRegistrationPassword(RegistrationConfirmPasswordRequest(account, password, token))
        if (resp.raw().isSuccessful) {
            openLoginAfterRegistration()
        } else {
            ResponseHandler.handleResponse(binding.rootView, resp, LoginSubmitAction(this, password, 0))
        }
    } catch (ex: Exception) {
        coroutineContext.ensureActive()
        ResponseHandler.showRetry(binding.rootView, LoginSubmitAction(this, password, 1))
    } finally {
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.progressBar)
        binding.submitButton.isEnabled = true
    }
}

/** Java's launchable form of confirmExistingAccount: `new RequestVerificationTask(fragment, input, null)`. */
class RequestVerificationTask(
    private val fragment: LoginFragment,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.confirmExistingAccount(password)
}
