/*
 * Wraps one service activation or deactivation call as a suspend function object, with kind
 * choosing the endpoint. The secondary constructor ignores its continuation argument.
 */
package app.braretra

import app.network.ApiServices
import retrofit2.Response
import kotlin.coroutines.Continuation
import me.mtel.android.domain.dto.request.DigitalServiceActionRequest

class ServiceActionCall(
    private val request: DigitalServiceActionRequest,
    private val kind: Int,
) : suspend () -> Response<*> {
    /** Java's call shape, with an unused continuation slot before kind. */
    constructor(request: DigitalServiceActionRequest, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(request, kind)

    /**
     * Kind 0 activates and kind 1 deactivates through the Apollon endpoints; any other kind calls
     * deactivateArena.
     */
    override suspend fun invoke(): Response<*> = when (kind) {
        0 -> ApiServices.selfCareApi.activateApollon(request)
        1 -> ApiServices.selfCareApi.deactivateApollon(request)
        else -> ApiServices.selfCareApi.deactivateArena(request)
    }
}
