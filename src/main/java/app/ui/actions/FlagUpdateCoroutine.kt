package app.ui.actions

import app.network.ApiServices

internal class FlagUpdateCoroutine(private val showCommercial: Boolean) : suspend () -> Any {
    /**
     * Fetches the all-bills payment form, passing showCommercial through unchanged.
     */
    override suspend operator fun invoke(): Any =
        ApiServices.selfCareApi.getAllBillsPaymentForm(showCommercial)
}
