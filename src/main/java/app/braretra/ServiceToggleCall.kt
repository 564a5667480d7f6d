/*
 * Wraps one service toggle call as a suspend function object, with kind choosing the endpoint. The
 * secondary constructor drops its continuation argument.
 */
package app.braretra

import app.network.ApiServices
import retrofit2.Response
import kotlin.coroutines.Continuation
import me.mtel.android.domain.dto.request.DigitalServiceToggleRequest

class ServiceToggleCall(
    private val request: DigitalServiceToggleRequest,
    private val kind: Int,
) : suspend () -> Response<*> {
    /** Java's call shape, with an unused continuation slot before kind. */
    constructor(request: DigitalServiceToggleRequest, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(request, kind)

    /**
     * Kinds 0 and 1 call the two toggle endpoints; every other kind sends the request to
     * updateMove.
     */
    override suspend fun invoke(): Response<*> = when (kind) {
        0 -> ApiServices.selfCareApi.toggleDeezer(request)
        1 -> ApiServices.selfCareApi.toggleHbo(request)
        else -> ApiServices.selfCareApi.updateMove(request)
    }
}
