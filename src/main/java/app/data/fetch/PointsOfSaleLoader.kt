/*
 * Loads points of sale, stores them on the holder view model, publishes the sorted distinct town
 * names and refreshes the holder's filtered list.
 */
package app.data.fetch

import androidx.lifecycle.MutableLiveData
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import app.network.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import me.mtel.android.domain.dto.PointOfSale

internal class PointsOfSaleLoader(
    private val liveData: MutableLiveData<UiState>,
    private val holder: FilteredPointsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.value = ProgressResult(true)
            val response = ApiServices.selfCareApi.getPointsOfSale(null)
            // Nulls and other types are dropped, and a null list becomes empty.
            holder.pointsOfSale = response.pointOfServices?.filterIsInstance<PointOfSale>() ?: listOf()
            // Towns B, null, A, B yield A, B, sorted in natural string order.
            val citiesList = holder.pointsOfSale.asSequence().mapNotNull { it.address?.town }.distinct().sorted().toList()
            liveData.value = ProgressResult(false)
            liveData.postValue(SuccessResult(citiesList))
            // Set directly, so observers get the filtered points before the posted city list
            // arrives.
            holder.filtered.value = holder.filteredPointsOfSale
        } catch (e: Exception) {
            scope.cancel()
            liveData.value = ProgressResult(false)
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, e))
        }
    }
}
