package app.ui.actions

import app.network.ApiServices

internal class FlagUpdateCoroutine(private val showCommercial: Boolean) {
    /**
     * Fetches the all-bills payment form, passing showCommercial through unchanged.
     */
    suspend operator fun invoke() =
        ApiServices.selfCareApi.getAllBillsPaymentForm(showCommercial)
}
