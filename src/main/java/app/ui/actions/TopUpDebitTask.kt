package app.ui.actions

import android.app.Activity
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.domain.dto.request.TopUpDebitRequest
import me.mtel.android.ui.TopUpActivity
import kotlin.coroutines.Continuation

/**
 * Buys balance for [toMsisdn] charged to the bill of [fromMsisdn] (POST user/mobileservice/topup).
 * The button stays disabled and the progress visible while the request runs; a success reports
 * RESULT_OK to the caller, a failure offers a retry of the same top-up
 * ([TopUpPaymentHandler]: kind 0 after an error response, 1 after a thrown exception).
 */
class TopUpDebitTask(
    private val activity: TopUpActivity,
    private val fromMsisdn: String,
    private val toMsisdn: String,
    private val amount: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val b = activity.binding
        try {
            b.btnSubmit.isEnabled = false
            ViewUtils.show(b.progress)
            val response = ApiServices.selfCareApi.topUpDebit(TopUpDebitRequest(fromMsisdn, toMsisdn, amount))
            if (response.isSuccessful) {
                ResponseHandler.showMessage(b.main, activity.getString(R.string.topup_debit_success))
                activity.setResult(Activity.RESULT_OK)
            } else {
                ResponseHandler.handleErrorResponse(b.main, response, TopUpPaymentHandler(activity, fromMsisdn, toMsisdn, amount, 0))
            }
            b.btnSubmit.isEnabled = true
            ViewUtils.hide(b.progress)
        } catch (e: Exception) {
            // A cancelled scope rethrows here and leaves the views as they are.
            scope.ensureActive()
            b.btnSubmit.isEnabled = true
            ViewUtils.hide(b.progress)
            ResponseHandler.showRequestFailure(b.main, TopUpPaymentHandler(activity, fromMsisdn, toMsisdn, amount, 1))
        }
    }
}
