/*
 * Buys one personalized offer from a list row inside a coroutine. It disables the row's purchase
 * button, shows the loading bar, and then calls one of two endpoints depending on the product
 * type. On success it shows a toast, sets RESULT_OK and finishes the activity. An error response
 * goes to ResponseHandler with an OfferViewAction of kind 0, and a thrown exception shows a retry
 * with kind 1. Both failure paths hide the loading bar and re-enable the button.
 */
package app.ui.actions

import android.app.Activity
import app.ui.binding.RowBinding
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.PersonalizedOffer
import me.mtel.android.domain.dto.request.AddOnToggleRequest
import me.mtel.android.domain.dto.request.PersonalizedOfferRequest
import me.mtel.android.ui.PersonalizedOffersActivity
import app.network.ApiServices
import app.views.ViewUtils

class PersonalizedOfferPurchase(
    private val binding: RowBinding,
    private val activity: PersonalizedOffersActivity,
    private val product: PersonalizedOffer.Product,
    private val accountId: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val button = binding.purchaseOffer
        try {
            button.isEnabled = false
            ViewUtils.showProgress(activity.binding.loadingBar)
            // Add-on offers are activated through the add-on toggle endpoint
            val isAddOnOffer = product.productType == "ADDON_OFFER"
            val response = if (isAddOnOffer) {
                // The add-on request is built with a null accountId replaced by an empty string,
                // true as the enable flag, the product's externalId, and "PERSONALIZED_OFFER" as
                // its last argument.
                ApiServices.selfCareApi.toggleAddOn(
                    AddOnToggleRequest(accountId ?: "", true, product.externalId,
                        "PERSONALIZED_OFFER")
                )
            } else {
                // This endpoint takes the activity's customerId and the product's code, not its
                // externalId.
                ApiServices.selfCareApi.updatePersonalizedOffer(
                    PersonalizedOfferRequest(activity.customerId, product.code)
                )
            }
            if (response.isSuccessful) {
                // The toast text follows the endpoint that was called: an add-on shows the
                // subscribed status, and any other offer shows that it will be subscribed.
                ToastHelper.showToast(
                    activity,
                    activity.getString(
                        if (isAddOnOffer) R.string.status_subscribed
                        else R.string.status_will_be_subscribed
                    )
                )
                // The result is set before finish so the calling screen receives RESULT_OK. The
                // button stays disabled because the activity is closing.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                ResponseHandler.handleError(
                    activity.binding.container, response,
                    OfferViewAction(activity, binding, product, accountId, retry = false)
                )
                ViewUtils.hideProgress(activity.binding.loadingBar)
                button.isEnabled = true
            }
        } catch (e: Exception) {
            // Rethrows if the coroutine has been cancelled
            scope.ensureActive()
            // Cancellation has already been rethrown by ensureActive, so this retry appears only
            // for ordinary request failures.
            ResponseHandler.showRetry(
                activity.binding.container,
                OfferViewAction(activity, binding, product, accountId, retry = true)
            )
            ViewUtils.hideProgress(activity.binding.loadingBar)
            button.isEnabled = true
        }
    }
}

/** The action offered after a failed purchase: retry marks the variant for a thrown exception (kind 1). */
private fun OfferViewAction(
    activity: PersonalizedOffersActivity,
    binding: RowBinding,
    product: PersonalizedOffer.Product,
    accountId: String?,
    retry: Boolean
) = OfferViewAction(activity, binding, product, accountId, if (retry) 1 else 0)
