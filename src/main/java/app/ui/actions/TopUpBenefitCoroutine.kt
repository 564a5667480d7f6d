/*
 * Applies a top-up benefit for a service number through the self-care API, locking the offer
 * screen's submit button and showing its progress bar during the call. On success it toasts a
 * message with the formatted number, returns RESULT_OK, finishes the activity and logs the same
 * "benefit_activation" event used for add-ons. A failed response or an exception offers a retry
 * through ResponseHandler with handler tags 2 and 3, so these two paths stay distinct from the
 * add-on tags 0 and 1.
 */
package app.ui.actions

import android.app.Activity
import app.analytics.Analytics
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.dialogs.PhoneNumbers
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.TopUpBenefitsRequest
import me.mtel.android.ui.BenefitOfferActivateActivity

/**
 * Coroutine: apply the top-up benefit.
 *
 * @param serviceNumber  target phone number
 * @param offeringId     offering ID
 * @param offeringTitle  reported to analytics as "name"
 * @param points         reported to analytics as "points"
 */
suspend fun CoroutineScope.topUpBenefit(
    activity: BenefitOfferActivateActivity,
    serviceNumber: String,
    offeringId: String,
    offeringTitle: String,
    points: String
) {
    try {
        // Disabling the button first blocks duplicate top-up requests while this one is pending.
        activity.binding.submitButton.isEnabled = false
        ViewUtils.show(activity.binding.progressBar)
        val addonRequest = TopUpBenefitsRequest(serviceNumber, offeringId)
        val addonResponse = ApiServices.selfCareApi.applyTopUpBenefits(addonRequest)
        if (addonResponse.isSuccessful) {
            // The toast embeds the service number after PhoneNumbers.formatNumber into the string
            // resource's placeholder.
            ToastHelper.getInstance().showToast(activity, activity.getString(R.string.ws_applied_successfully, PhoneNumbers.formatNumber(serviceNumber)))
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            Analytics.track("benefit_activation", mapOf("name" to offeringTitle, "points" to points))
            // Returning here leaves the button disabled and the progress bar showing, since the
            // screen is closing.
            return
        } else {
            // Tag 2 marks the non-success response; the handler carries every argument needed to
            // resend the request.
            ResponseHandler.handleResponse(
                activity.binding.rootContainer,
                addonResponse,
                BenefitOfferActivateClickHandler(activity, serviceNumber, offeringId, offeringTitle, points, 2)
            )
        }
    } catch (e: Exception) {
        // ensureActive rethrows cancellation, so a cancelled job never shows the retry prompt.
        ensureActive()
        ResponseHandler.showRetry(
            activity.binding.rootContainer,
            BenefitOfferActivateClickHandler(activity, serviceNumber, offeringId, offeringTitle, points, 3)
        )
    }
    // Only the two failure paths reach this reset.
    ViewUtils.hide(activity.binding.progressBar)
    activity.binding.submitButton.isEnabled = true
}

/** [topUpBenefit] as a block that the offer screen launches (the top-up offers' submit and retry). */
class TopUpBenefitCoroutine(
    private val activity: BenefitOfferActivateActivity,
    private val serviceNumber: String,
    private val offeringId: String,
    private val offeringTitle: String?,
    private val points: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null offering title becomes "" before it reaches the analytics map.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.topUpBenefit(activity, serviceNumber, offeringId, offeringTitle.orEmpty(), points)
}
