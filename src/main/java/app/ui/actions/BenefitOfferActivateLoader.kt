/*
 * Loads the services for a ticket into the benefit-offer activation screen, running as a suspend
 * function over the caller's coroutine scope. The form is hidden and a progress bar shown while
 * filterServices runs. A non-empty list goes to the screen's populateServices. An empty or null
 * list, or any exception, puts an empty or error state built on BenefitOfferActivateHandler in the
 * helper view instead.
 */
package app.ui.actions

import android.view.ViewGroup
import app.dialogs.DialogUtils
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.domain.dto.ServicesData
import me.mtel.android.ui.BenefitOfferActivateActivity

class BenefitOfferActivateLoader(
    private val activity: BenefitOfferActivateActivity,
    private val ticketId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        try {
            val binding = activity.binding
            ViewUtils.hide(binding.formLayout)
            ViewUtils.show(binding.progressBar)
            val response = ApiServices.selfCareApi.filterServices(ticketId)
            val services = response.services
            ViewUtils.hide(binding.progressBar)
            if (!services.isNullOrEmpty()) {
                activity.populateServices(services)
                return
            }
            DialogUtils.showEmptyState(
                binding.helperView as ViewGroup,
                BenefitOfferActivateHandler(activity, ticketId, 0)
            )
        } catch (e: Exception) {
            // Catching Exception also catches CancellationException; ensureActive rethrows it when
            // the scope is cancelled, so a cancelled load shows no error state.
            scope.ensureActive()
            ViewUtils.hide(activity.binding.progressBar)
            DialogUtils.showErrorState(
                activity.binding.helperView as ViewGroup,
                BenefitOfferActivateHandler(
                    activity,
                    ticketId,
                    1
                )
            )
        }
    }
}

private fun BenefitOfferActivateActivity.populateServices(services: List<ServicesData.ServiceCustomer.Service>) =
    BenefitOfferActivateActivity.populateServices(this, services)
