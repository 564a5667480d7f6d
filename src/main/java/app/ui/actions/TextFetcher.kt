package app.ui.actions

import app.network.ApiServices

class TextFetcher(private val text: String) {

    /**
     * Any failure from checkPaymentStatus reaches the caller unhandled.
     */
    suspend operator fun invoke() = ApiServices.selfCareApi.checkPaymentStatus(text)
}

/** Runs the check from a launched block (PaymentSubmitTask); the scope is not needed. */
suspend operator fun TextFetcher.invoke(@Suppress("UNUSED_PARAMETER") scope: kotlinx.coroutines.CoroutineScope) = invoke()
