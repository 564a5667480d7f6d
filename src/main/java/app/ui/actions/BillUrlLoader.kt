/*
 * Requests an export link for one bill from the self-care API while a progress bar shows, opens a
 * non-empty returned URL with an ACTION_VIEW intent, and sends failures to ResponseHandler.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.ui.BillsAllActivity

class BillUrlLoader(
    private val activity: BillsAllActivity,
    private val billId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val b = activity.binding
        try {
            ViewUtils.show(b.progressBar)
            val response = ApiServices.selfCareApi.getBillExportLink(billId)
            val url = response.body()?.url
            // A null url, from a missing body or field, goes to error handling with flag 0, but an
            // empty string matches neither branch, so only the progress bar is hidden.
            when {
                url == null -> ResponseHandler.handleErrorResponse(b.firstView, response, BillsAllHandler(activity, billId, 0))
                !TextUtils.isEmpty(url) -> {
                    try {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        activity.startActivity(i)
                    } catch (e: Exception) {
                        // failures to open the link are ignored
                    }
                }
            }
            ViewUtils.hide(b.progressBar)
        } catch (e: Exception) {
            // The scope is used only here: if the coroutine was cancelled, the exception is
            // rethrown before any error UI is shown.
            scope.ensureActive()
            ViewUtils.hide(b.progressBar)
            ResponseHandler.showRequestError(b.firstView, BillsAllHandler(activity, billId, 1))
        }
    }
}
