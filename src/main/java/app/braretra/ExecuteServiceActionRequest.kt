package app.braretra

import app.network.ApiServices
import me.mtel.android.domain.dto.request.DigitalServiceActionRequest
import app.domain.ActionType
import retrofit2.Response

class ExecuteServiceActionRequest (
    private val type: ActionType,
    private val request: DigitalServiceActionRequest
) : suspend () -> Response<*> {
    /**
     * Only CHANGE calls changeArena. Every other action type falls through to activateArena.
     */
    override suspend fun invoke(): Response<*> = when(type) {
        ActionType.CHANGE -> ApiServices.selfCareApi.changeArena(request)
        else -> ApiServices.selfCareApi.activateArena(request)
    }
}
