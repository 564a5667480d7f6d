/*
 * Loads the user profile for the support agent contact screen, keeps only customers that have
 * subscription info, and binds them, prefilling the email field from the display uid when present.
 * The scroll container is hidden and progress shown first. With no usable customers, or on an
 * exception, an error with a retry replaces the content, and the retry relaunches this loader on
 * the activity's lifecycle scope.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import app.network.ApiServices
import app.views.hide
import app.views.show
import app.dialogs.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.mtel.android.ui.SupportAgentContactActivity

class SupportAgentProfileLoader(private val activity: SupportAgentContactActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            activity.binding.scrollContainer.hide()
            activity.binding.progressBar.show()
            val response = ApiServices.selfCareApi.getUserProfile()
            val customers = response.mtmCustomers?.filter { it.subscriptionInfo != null }
            activity.binding.progressBar.hide()
            if (customers.isNullOrEmpty()) {
                DialogUtils.showError(activity.binding.contentContainer) {
                    activity.lifecycleScope.launch { invoke(this) }
                }
                // Returns with the scroll container still hidden, so only the error view is
                // visible.
                return
            }
            // A null or empty uid leaves the field with whatever it already holds.
            response.displayUid?.let { uid ->
                if (uid.isNotEmpty()) activity.binding.emailInput.setText(uid)
            }
            activity.showCustomerRows(customers)
        } catch (e: Exception) {
            coroutineScope.ensureActive()
            activity.binding.progressBar.hide()
            DialogUtils.showConnectionError(activity.binding.contentContainer) {
                activity.lifecycleScope.launch { invoke(this) }
            }
        }
    }
}

/** Fills the customer dropdown with the customers that have subscription info. */
private fun SupportAgentContactActivity.showCustomerRows(customers: List<me.mtel.android.domain.dto.UserProfile.Customer>) =
    SupportAgentContactActivity.bindCustomers(this, ArrayList(customers))
