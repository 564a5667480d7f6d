package app.registration

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Submits the checked new-account form: first asks whether the e-mail address is still free
 * (GET register/isemailavailable). A taken address gets an error on its field; a free one goes on
 * to the registration form request (register). A failure offers a retry (NewAccountSubmitAction
 * 0 after an error response, 1 after an exception).
 */
suspend fun NewAccountFragment.submitAccountForm() {
    val email = binding.nameInput.text?.toString()?.trim().orEmpty()
    val password = binding.phoneInput.text?.toString().orEmpty()
    var emailFree = false
    try {
        ViewUtils.show(binding.h)
        binding.a.isEnabled = false
        val availability = ApiServices.selfCareApi.isEmailAvailable(email)
        if (availability.emailExist) {
            binding.nameLayout.error = getString(R.string.registration_email_taken)
        } else {
            emailFree = true
        }
    } catch (ex: HttpException) {
        coroutineContext.ensureActive()
        val response = ex.response()
        if (response != null) {
            ResponseHandler.handleResponse(binding.i, response, NewAccountSubmitAction(this, 0))
        } else {
            ResponseHandler.showRetry(binding.i, NewAccountSubmitAction(this, 1))
        }
    } catch (ex: Exception) {
        coroutineContext.ensureActive()
        ResponseHandler.showRetry(binding.i, NewAccountSubmitAction(this, 1))
    } finally {
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.h)
        // The button follows the terms box again, as CheckedChangeDispatcher keeps it.
        binding.a.isEnabled = binding.termsCheckBox.isChecked
    }
    if (emailFree) {
        register(email, password)
    }
}

/** Java's launchable form of submitAccountForm: `new SubmitAccountTask(fragment, null)`. */
class SubmitAccountTask(
    private val fragment: NewAccountFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.submitAccountForm()
}
