package app.ui.actions

import app.network.ApiServices

class TextFetcher(private val text: String) {

    /**
     * Any failure from checkPaymentStatus reaches the caller unhandled.
     */
    suspend operator fun invoke() = ApiServices.selfCareApi.checkPaymentStatus(text)
}
