package app.account.ui

import app.dialogs.DialogUtils
import app.network.ApiServices
import app.views.hide
import app.views.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation

/**
 * Loads the user's customers for the digital services screen (those with subscription info) and
 * hands them to BrareTraFragment.populateCustomers. The progress bar shows meanwhile; a failed load
 * shows an error with a retry (ReloadAction2) in the container.
 */
class CustomersLoader(private val fragment: BrareTraFragment) : suspend (CoroutineScope) -> Unit {
    /** Java's `new CustomersLoader(fragment, null)`: the trailing continuation is unused. */
    constructor(fragment: BrareTraFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.getBinding()
        try {
            binding.progressBar.show()
            val profile = ApiServices.selfCareApi.getUserProfile()
            binding.progressBar.hide()
            val customers = ArrayList(profile.mtmCustomers.orEmpty().filter { it.subscriptionInfo != null })
            BrareTraFragment.populateCustomers(fragment, customers)
        } catch (exception: Exception) {
            // A cancelled scope (fragment gone) rethrows here instead of touching the views.
            scope.ensureActive()
            binding.progressBar.hide()
            DialogUtils.showError(binding.containerView, ReloadAction2(fragment, 0))
        }
    }
}
