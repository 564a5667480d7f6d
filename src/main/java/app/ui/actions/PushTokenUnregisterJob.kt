package app.ui.actions

import app.account.ui.SupportFragment
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Logging out from the account tab with the device's push token: the server forgets the token
 * (DELETE pushtoken), so the next user of this device gets no pushes meant for this account; the
 * logout follows whatever the answer, since a failed call must not keep the user logged in.
 */
class PushTokenUnregisterJob(private val fragment: SupportFragment, private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ApiServices.selfCareApi.unregisterPushToken(token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // No connection: the token stays registered until the server drops it.
        }
        ViewUtils.hide(fragment.binding.progressView)
        fragment.binding.submitButton.isEnabled = true
        fragment.binding.submitButton.alpha = 1f
        fragment.logout()
    }
}
