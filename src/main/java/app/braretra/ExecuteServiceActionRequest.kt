package app.braretra

import app.network.ApiServices
import me.mtel.android.domain.dto.request.DigitalServiceActionRequest
import app.core.ActionType
import app.http.ApiResponse

class ExecuteServiceActionRequest (
    private val type: ActionType,
    private val request: DigitalServiceActionRequest
) {
    /**
     * Only CHANGE calls changeArena. Every other action type falls through to activateArena.
     */
    suspend operator fun invoke(): ApiResponse = when(type) {
        ActionType.CHANGE -> ApiServices.customerApi.changeArena(request)
        else -> ApiServices.customerApi.activateArena(request)
    }
}
