package app.braretra

import app.network.ApiServices
import me.mtel.android.domain.dto.request.DigitalServiceActionRequest

class ServiceActionCall(
    private val request: DigitalServiceActionRequest,
    private val kind: Int,
) {
    /**
     * kind 0 activates, 1 deactivates; any other value calls deactivateArena.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> ApiServices.customerApi.activateApollon(request)
        1 -> ApiServices.customerApi.deactivateApollon(request)
        else -> ApiServices.customerApi.deactivateArena(request)
    }
}
