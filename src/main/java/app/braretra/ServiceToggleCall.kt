package app.braretra

import app.network.ApiServices
import me.mtel.android.domain.dto.request.DigitalServiceToggleRequest

class ServiceToggleCall(
    private val request: DigitalServiceToggleRequest,
    private val kind: Int,
) {
    /**
     * kind 0 and 1 pick the two toggle endpoints; any other value calls updateMove.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> ApiServices.customerApi.toggleDeezer(request)
        1 -> ApiServices.customerApi.toggleHbo(request)
        else -> ApiServices.customerApi.updateMove(request)
    }
}
