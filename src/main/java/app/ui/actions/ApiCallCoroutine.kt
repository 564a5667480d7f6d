/*
 * Sends one of eleven self-care API requests, chosen by an integer type code. apiCallCoroutine
 * picks the endpoint by code and casts the untyped payload to the request class that endpoint
 * takes. ApiCallCoroutine holds a payload and a code, and when invoked it passes them to the
 * dispatcher. The code must match the payload's class; a mismatch shows up as a ClassCastException
 * only when the call runs.
 */
package app.ui.actions

import me.mtel.android.domain.dto.request.ChangeMovePasswordRequest
import me.mtel.android.domain.dto.request.DeviceChangePinRequest
import me.mtel.android.domain.dto.request.DeviceRestartRequest
import me.mtel.android.domain.dto.request.DeviceTestTvCardRequest
import me.mtel.android.domain.dto.request.MoveRemoveDeviceRequest
import me.mtel.android.domain.dto.request.NbaActivateRequest
import me.mtel.android.domain.dto.request.SafeNetChangeStatusRequest
import me.mtel.android.domain.dto.request.StandingOrderAddRequest
import me.mtel.android.domain.dto.request.StandingOrderUpdateRequest
import me.mtel.android.ui.PaymentChooseActivity
import app.network.ApiServices
import retrofit2.Response

/**
 * Returns Any so that one function can cover every endpoint; ApiCallCoroutine.invoke casts the
 * result to Response<*>.
 */
suspend fun apiCallCoroutine(
    type: Int,
    data: Any,
): Any =
    when (type) {
        // Type 0 takes the activity itself as its payload, not a request object, and sends only
        // its paymentType.
        0 ->
            ApiServices.selfCareApi.processAllBillsPayment((data as PaymentChooseActivity).paymentType)
        1 ->
            ApiServices.selfCareApi.addStandingOrder(data as StandingOrderAddRequest)
        2 ->
            ApiServices.selfCareApi.updateStandingOrder(data as StandingOrderUpdateRequest)
        3 ->
            ApiServices.selfCareApi.changeMovePassword(data as ChangeMovePasswordRequest)
        4 ->
            ApiServices.selfCareApi.removeMoveDevice(data as MoveRemoveDeviceRequest)
        5 ->
            ApiServices.selfCareApi.activateNba(data as NbaActivateRequest)
        6 ->
            ApiServices.selfCareApi.changeSafeNetStatus(data as SafeNetChangeStatusRequest)
        // Type 7 is the only case whose payload is a plain String.
        7 ->
            ApiServices.selfCareApi.getSafeNetFilterTraffic(data as String)
        8 ->
            ApiServices.selfCareApi.restartDevice(data as DeviceRestartRequest)
        // Type 9 tests the TV card. Any other code, including negative codes or codes above 9,
        // falls through to changeDevicePin, so an unknown code fails only when its payload is not
        // a DeviceChangePinRequest.
        9 ->
            ApiServices.selfCareApi.testTvCard(data as DeviceTestTvCardRequest)
        else ->
            ApiServices.selfCareApi.changeDevicePin(data as DeviceChangePinRequest)
    }

/** [apiCallCoroutine] as the suspend action that callers hand to runWithProgress. */
class ApiCallCoroutine(private val data: Any, private val type: Int) : suspend () -> Response<*> {
    /** The Move password change (type 3). */
    constructor(request: ChangeMovePasswordRequest) : this(request, 3)

    /** The R8 SuspendLambda shape Java callers use: (data, completion, type); the completion is unused. */
    constructor(data: Any, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, type: Int) : this(data, type)

    /**
     * The unchecked cast assumes that the selected endpoint returns a Retrofit Response.
     */
    override suspend fun invoke(): Response<*> = apiCallCoroutine(type, data) as Response<*>
}
