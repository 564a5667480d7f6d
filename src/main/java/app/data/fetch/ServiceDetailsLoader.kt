/*
 * Loads one service's details, attaches a banner chosen by offer and service type, and publishes
 * the outcome to the LiveData as UiState. On success it stores the top-up promo message on the
 * DetailViewModel and then starts a BalanceLoader in the view model's scope. That balance request
 * therefore runs only after the details have arrived, and it is not awaited by this call.
 */
package app.data.fetch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.services.ServiceType
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import app.network.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ServiceDetailsLoader(
    private val liveData: MutableLiveData<UiState>,
    private val serviceId: String,
    private val viewModel: DetailViewModel,
    private val serviceType: ServiceType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.setValue(ProgressResult(true))
            val result = ApiServices.selfCareApi.getServiceDetails(serviceId)
            viewModel.topUpPromoMessage = result.topUpPromoMessage
            // Personalized offers take precedence over service type: a prepaid service with
            // hasPersonalizedOffers true gets the personalized banner, and any type other than
            // prepaid or postpaid gets cable.
            val bannerType = when {
                result.hasPersonalizedOffers -> "personalized"
                serviceType == ServiceType.PREPAID -> "prepaid"
                serviceType == ServiceType.POSTPAID -> "postpaid"
                else -> "cable"
            }
            // A failed banner request leaves the banner empty instead of failing the details
            result.banner = runCatching { ApiServices.selfCareApi.getBanner(bannerType) }.getOrNull()?.apply {
                type = bannerType
            }
            liveData.setValue(ProgressResult(false))
            liveData.postValue(SuccessResult(result))
            viewModel.viewModelScope.launch { BalanceLoader(viewModel, serviceId)() }
        } catch (exception: Exception) {
            scope.cancel()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, exception))
        }
    }
}
