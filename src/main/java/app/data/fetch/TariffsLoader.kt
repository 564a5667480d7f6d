/*
 * Loads the tariff plans for the input from the self-care API and turns them into a PlanList of
 * ListEntry rows for the LiveData. A null or empty tariff list is reported as a RESPONSE error
 * rather than as an empty success. A pending plan change recorded in the response disables
 * switching on every row.
 */
package app.data.fetch

import androidx.lifecycle.MutableLiveData
import app.model.Classification
import app.model.ListEntry
import app.domain.PlanList
import app.network.ApiServices
import app.network.ErrorKind
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import app.network.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class TariffsLoader(
    private val liveData: MutableLiveData<UiState>,
    private val input: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(liveData: MutableLiveData<UiState>, input: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(liveData, input)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            liveData.setValue(ProgressResult(true))
            val data = ApiServices.selfCareApi.getTariffs(input)
            liveData.setValue(ProgressResult(false))
            val tariffs = data.tariffs
            // This error carries no exception, unlike the UNKNOWN error posted from the catch
            // block.
            if (tariffs.isNullOrEmpty()) liveData.postValue(ErrorResult(ErrorKind.RESPONSE))
            else {
                // Any non-empty pendingDate, whatever its value, counts as a pending change.
                val isOnPendingChange = data.pendingDate.isNullOrEmpty().not()
                // The PlanList may hold fewer rows than the response; for example, three tariffs
                // where one changeable entry lacks an externalId yield two rows.
                liveData.postValue(SuccessResult(PlanList(tariffs.mapNotNull { response ->
                    // Entries without an external id are kept only when they cannot be changed
                    (response.externalId ?: "".takeIf { response.canChange.not() })?.let { externalId ->
                        ListEntry(
                            externalId = externalId,
                            name = response.name,
                            rawAmount = response.price?.value,
                            price = response.price?.formattedValue,
                            canChange = isOnPendingChange.not() && response.canChange,
                            currentTariff = response.currentTariff,
                            originalTariff = response.originalTariff,
                            remainingDays = response.remainingDays,
                            classifications = response.productSpecCharacteristicValues?.map {
                                // Classifications stay null when the response has no
                                // characteristic values, and an icon without a url gives a null
                                // url.
                                Classification(
                                    it.description, it.characteristicName, it.icon?.url
                                )
                            })
                    }
                }, isOnPendingChange)))
            }
        } catch (exception: Exception) {
            scope.cancel()
            liveData.setValue(ProgressResult(false))
            liveData.postValue(ErrorResult(ErrorKind.UNKNOWN, exception))
        }
    }
}
