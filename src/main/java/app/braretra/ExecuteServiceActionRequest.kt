/*
 * Wraps one digital-service action call as a suspend function object so it can be handed to code
 * expecting one. The action type picks the endpoint; the request is passed through unchanged.
 */
package app.braretra

import app.network.ApiServices
import me.mtel.android.domain.dto.request.DigitalServiceActionRequest
import app.domain.ActionType
import retrofit2.Response
import kotlin.coroutines.Continuation

class ExecuteServiceActionRequest (
    private val type: ActionType,
    private val request: DigitalServiceActionRequest
) : suspend () -> Response<*> {
    /** Java's call shape, with a trailing unused continuation. */
    constructor(type: ActionType, request: DigitalServiceActionRequest, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(type, request)

    /**
     * CHANGE calls changeArena; every other ActionType value, not just an activate type, falls to
     * activateArena.
     */
    override suspend fun invoke(): Response<*> = when(type) {
        ActionType.CHANGE -> ApiServices.selfCareApi.changeArena(request)
        else -> ApiServices.selfCareApi.activateArena(request)
    }
}
