/*
 * Asks the self-care API to switch on a benefit add-on for a service number, keeping the offer
 * screen's submit button and progress bar in step with the call. On success it shows a toast,
 * returns RESULT_OK, finishes the activity and logs an analytics event. A non-success response or
 * a thrown exception instead hands ResponseHandler a click handler, tagged 0 or 1, bound to the
 * same arguments. The class wraps the function as a block that takes a scope, turning a null title
 * into an empty string.
 */
package app.ui.actions

import android.app.Activity
import app.analytics.Analytics
import app.dialogs.ResponseHandler
import app.dialogs.ToastHelper
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.AddOnToggleRequest
import me.mtel.android.ui.BenefitOfferActivateActivity

/**
 * Coroutine: activate a benefit add-on via the self-care API.
 *
 * @param serviceNumber  target phone number
 * @param offeringId     add-on offering ID
 * @param offeringTitle  reported to analytics as "name"
 * @param points         reported to analytics as "points"
 */
suspend fun CoroutineScope.benefitActivation(
    activity: BenefitOfferActivateActivity,
    serviceNumber: String,
    offeringId: String,
    offeringTitle: String,
    points: String
) {
    try {
        // The button stays disabled for the whole request, so a second tap cannot send a duplicate
        // activation; only the failure paths re-enable it at the end.
        activity.binding.submitButton.isEnabled = false
        ViewUtils.show(activity.binding.progressBar)
        // Arguments are positional: service number, the flag true, offering ID and the fixed type
        // "BENEFIT".
        val addonRequest = AddOnToggleRequest(serviceNumber, true, offeringId, "BENEFIT")
        val addonResponse = ApiServices.selfCareApi.toggleAddOn(addonRequest)
        if (addonResponse.isSuccessful) {
            ToastHelper.getInstance().showToast(activity, activity.getString(R.string.service_subscription_successful_msg))
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            Analytics.track("benefit_activation", mapOf("name" to offeringTitle, "points" to points))
            // The early return skips the UI reset below, because the activity is already
            // finishing.
            return
        } else {
            // Tag 0 marks this non-success-response path; the exception path below uses tag 1.
            ResponseHandler.handleResponse(
                activity.binding.rootContainer,
                addonResponse,
                BenefitOfferActivateClickHandler(activity, serviceNumber, offeringId, offeringTitle, points, 0)
            )
        }
    } catch (e: Exception) {
        // If the coroutine was cancelled, this rethrows, so no retry prompt appears for a dead
        // job.
        ensureActive()
        ResponseHandler.showRetry(
            activity.binding.rootContainer,
            BenefitOfferActivateClickHandler(activity, serviceNumber, offeringId, offeringTitle, points, 1)
        )
    }
    // Reached only after a failure, restoring the idle state so the user can submit again.
    ViewUtils.hide(activity.binding.progressBar)
    activity.binding.submitButton.isEnabled = true
}

/** [benefitActivation] as a block that Java launches. */
class BenefitActivationCoroutine(
    private val activity: BenefitOfferActivateActivity,
    private val serviceNumber: String,
    private val offeringId: String,
    private val offeringTitle: String?,
    private val points: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * orEmpty makes the analytics "name" an empty string, never null.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.benefitActivation(activity, serviceNumber, offeringId, offeringTitle.orEmpty(), points)
}
