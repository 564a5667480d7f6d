package app.ui.actions

import app.network.ApiServices

internal class FlagUpdateCoroutine(private val showCommercial: Boolean) : suspend () -> Any {
    /** Java and Kotlin callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(showCommercial: Boolean, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(showCommercial)

    /**
     * Fetches the all-bills payment form, passing showCommercial through unchanged.
     */
    override suspend operator fun invoke(): Any =
        ApiServices.selfCareApi.getAllBillsPaymentForm(showCommercial)
}
