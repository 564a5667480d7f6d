/*
 * Submits the new-account form. While the request runs, it shows binding.h and disables binding.a.
 * It sends the name, the phone and the fragment's token to the self-care API. On success it
 * replaces the root container with the email-sent screen and keeps this screen on the back stack.
 * An unsuccessful response goes to ResponseHandler with a retry action carrying 0, and an
 * exception with one carrying 1. RegistrationSubmitCoroutine wraps the call as a suspend function
 * value for launching.
 */
package app.registration

import androidx.fragment.app.FragmentTransaction
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.RegistrationDataRequest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import me.mtel.android.R

/**
 * Sends the registration details and opens the next step.
 */
suspend fun NewAccountFragment.submitRegistration(name: String, phone: String) {
    try {
        ViewUtils.show(binding.h)
        binding.a.isEnabled = false
        // The token comes from the fragment itself, not from the caller's arguments.
        val payload = RegistrationDataRequest(name, phone, token)
        val resp = ApiServices.selfCareApi.submitRegistrationForm(payload)
        val body = resp.body()
        // Success needs both an HTTP success status and a non-null body.
        if (resp.raw().isSuccessful && body != null) {
            val manager = parentFragmentManager
            val transaction = manager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.replace(R.id.root, EmailSentFragment.newInstance(name, token))
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            ResponseHandler.handleResponse(
                binding.i,
                resp,
                NewAccountRegisterAction(this, name, phone, 0),
            )
        }
    } catch (ex: Exception) {
        // Rethrows cancellation instead of offering a retry
        coroutineContext.ensureActive()
        ResponseHandler.showRetry(binding.i, NewAccountRegisterAction(this, name, phone, 1))
    } finally {
        // On cancellation this throws, so the view reset below is skipped.
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.h)
        binding.a.isEnabled = true
        binding.i.isEnabled = true
    }
}

/** Java's launchable form of submitRegistration: `CoroutineScopeUtils.launch(scope, null, null, RegistrationSubmitCoroutine(fragment, name, phone), 3)`. */
class RegistrationSubmitCoroutine(private val fragment: NewAccountFragment, private val name: String, private val phone: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the submission runs in whichever context invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.submitRegistration(name, phone)
}
