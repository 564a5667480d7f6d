package app.registration

import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.request.RegistrationVerifyCustomerRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The customer tab of the start screen: checks the customer number against a bill number
 * (POST register/verifycustomer). The returned registration data goes on to the existing-user
 * check; a failure offers a retry (CodeSubmitAction 0 after an error response, 1 after an
 * exception), which passes the two values back in the fragment's order.
 */
suspend fun RegistrationStartFragment.verifyRegistrationCustomer(customerId: String, invoiceNumber: String) {
    try {
        ViewUtils.show(binding.j)
        binding.a.isEnabled = false
        val resp = ApiServices.selfCareApi.verifyRegistrationCustomer(RegistrationVerifyCustomerRequest(customerId, invoiceNumber))
        val body = resp.body()
        if (resp.raw().isSuccessful && body != null) {
            RegistrationStartFragment.launchExistingUser(this, body)
        } else {
            ResponseHandler.handleResponse(binding.k, resp, CodeSubmitAction(this, customerId, invoiceNumber, 0))
        }
    } catch (ex: Exception) {
        coroutineContext.ensureActive()
        ResponseHandler.showRetry(binding.k, CodeSubmitAction(this, customerId, invoiceNumber, 1))
    } finally {
        coroutineContext.ensureActive()
        ViewUtils.hide(binding.j)
        binding.a.isEnabled = true
    }
}

/**
 * Java's launchable form of verifyRegistrationCustomer. startTransferCustomer(phone, code) passes
 * code first: `new TransferCustomerCoroutine(fragment, code, phone, null)`, i.e. the bill number,
 * then the customer number.
 */
class TransferCustomerCoroutine(
    private val fragment: RegistrationStartFragment,
    private val invoiceNumber: String,
    private val customerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.verifyRegistrationCustomer(customerId, invoiceNumber)
}
