/*
 * Checks the registration token against the self-care API and then opens the next screen. While
 * the request runs, it shows binding.j and disables binding.a and binding.h's suffix text view. If
 * the token belongs to a registered user, the root container is replaced with the existing-account
 * screen; otherwise it is replaced with the new-account screen, which receives the token as an
 * argument. An error response goes to ResponseHandler with a retry action carrying 0, and a thrown
 * exception with one carrying 1. ExistingUserCoroutine wraps the call as a suspend function value
 * so it can be launched.
 */
package app.registration

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.RegistrationData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import me.mtel.android.R

/**
 * Checks whether the registration token belongs to an existing user and opens the matching screen.
 */
suspend fun RegistrationStartFragment.checkExistingUser(data: RegistrationData) {
    try {
        ViewUtils.show(binding.j)
        binding.a.isEnabled = false
        binding.h.suffixTextView.isEnabled = false
        val resp = ApiServices.selfCareApi.checkRegistrationCredentials(data.token)
        val body = resp.body()
        // The reply counts as a success only if it has both an HTTP success status and a parsed
        // body; a successful status with no body goes to the error handler.
        if (resp.raw().isSuccessful && body != null) {
            val nextFragment: Fragment = if (body.registered) {
                ExistingAccountFragment.newInstance(body.email, data.phone, data.token)
            } else {
                val bundle = Bundle().apply { putString("token", data.token) }
                NewAccountFragment().apply { arguments = bundle }
            }
            val manager = parentFragmentManager
            val transaction = manager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.replace(R.id.root, nextFragment)
            // The transaction is added to the back stack, so Back returns to this screen.
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            ResponseHandler.handleResponse(
                binding.k,
                resp,
                StartRegistrationAction(this, data, 0),
            )
        }
    } catch (ex: Exception) {
        // Rethrows cancellation instead of offering a retry
        coroutineContext.ensureActive()
        ResponseHandler.showRetry(binding.k, StartRegistrationAction(this, data, 1))
    } finally {
        // On cancellation this throws, so the views are restored below only while the coroutine is
        // still active.
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.j)
        binding.a.isEnabled = true
        binding.h.suffixTextView.isEnabled = true
    }
}

/** Java's launchable form of checkExistingUser: `CoroutineScopeUtils.launch(scope, null, null, ExistingUserCoroutine(fragment, data), 3)`. */
class ExistingUserCoroutine(private val fragment: RegistrationStartFragment, private val data: RegistrationData) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the check runs in whichever context invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.checkExistingUser(data)
}
