package app.registration

import android.content.Intent
import androidx.fragment.app.Fragment
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.RegistrationConfirmPasswordRequest
import me.mtel.android.ui.LoginActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The transfer screen's request: the password of the account the customer is registered to
 * confirms the registration token against that account (POST register/confirmpassword). On
 * success the registration is done and the login screen opens; a failure offers a retry
 * (TransferCustomerAction 0 after an error response, 1 after an exception).
 */
suspend fun TransferCustomerFragment.confirmAccountPassword(email: String, password: String, token: String) {
    try {
        ViewUtils.show(binding.progressBar)
        binding.nextButton.isEnabled = false
        val resp = ApiServices.selfCareApi.confirmRegistrationPassword(RegistrationConfirmPasswordRequest(email, password, token))
        if (resp.raw().isSuccessful) {
            openLoginAfterRegistration()
        } else {
            ResponseHandler.handleResponse(binding.rootView, resp, TransferCustomerAction(this, email, password, token, 0))
        }
    } catch (ex: Exception) {
        coroutineContext.ensureActive()
        ResponseHandler.showRetry(binding.rootView, TransferCustomerAction(this, email, password, token, 1))
    } finally {
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.progressBar)
        binding.nextButton.isEnabled = true
    }
}

/** The customer now belongs to the account: say so and start over at the login screen. */
internal fun Fragment.openLoginAfterRegistration() {
    val activity = requireActivity()
    ToastHelper.showToast(activity, getString(R.string.registration_account_linked))
    activity.startActivity(
        Intent(activity, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    activity.finish()
}

/**
 * Java's launchable form of confirmAccountPassword. sendTransferRequest gets the values in the
 * order the next button passes them: the account's e-mail, the typed password, the registration
 * token.
 */
class TransferRequestCoroutine(
    private val fragment: TransferCustomerFragment,
    private val email: String,
    private val password: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.confirmAccountPassword(email, password, token)
}
