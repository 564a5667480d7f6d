/*
 * Sends a support-contact request built from the customer id, email, name and phone, plus an
 * optional JPEG attachment taken from the activity's picked file. Each text field is wrapped by
 * SupportAgentContactActivity.toRequestBody. Success shows a confirmation and records a
 * contact_agent analytics event. Error responses and exceptions go to ResponseHandler with a
 * SupportAgentDetailsClickHandler flagged 0 or 1. The progress bar is hidden in finally, after a
 * cancellation check.
 */
package app.ui.actions

import app.analytics.Analytics
import app.dialogs.ResponseHandler
import app.dialogs.UriRequestBody
import app.network.ApiServices
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import me.mtel.android.R
import me.mtel.android.ui.SupportAgentContactActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

class SupportContactSubmit(private val activity: SupportAgentContactActivity, private val customerId: String, private val contactEmail: String, private val contactName: String, private val contactPhone: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ViewUtils.visible(this.activity.binding.progressBar)
            // With no picked URI the part is null and the request goes out without an attachment.
            // A missing name falls back to image.jpg under the form field fileList.
            val attachmentPart = this.activity.attachmentUri?.let { uri ->
                val body = UriRequestBody(activity.contentResolver, uri, "image/jpeg".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("fileList", this.activity.attachmentName ?: "image.jpg", body)
            }
            val response = ApiServices.selfCareApi.sendSupportEmail(SupportAgentContactActivity.toRequestBody(this.activity, customerId),
                SupportAgentContactActivity.toRequestBody(this.activity, contactEmail),
                SupportAgentContactActivity.toRequestBody(this.activity, contactName),
                SupportAgentContactActivity.toRequestBody(
                    this.activity,
                    contactPhone
                ),
                attachmentPart)
            if (response.isSuccessful) {
                ResponseHandler.showMessage(this.activity.binding.container, this.activity.getString(R.string.message_sent_success))
                Analytics.track("contact_agent",
                    mapOf("customer_type" to this.activity.customerType,
                        "attachment_present" to (attachmentPart != null).toString()))
            } else {
                ResponseHandler.handleError(this.activity.binding.container,
                    response,
                    SupportAgentDetailsClickHandler(activity, customerId, contactEmail, contactName, contactPhone, 0))
            }
        } catch (e: java.lang.Exception) {
            scope.ensureActive()
            ResponseHandler.showError(this.activity.binding.container,
                SupportAgentDetailsClickHandler(activity, customerId, contactEmail, contactName, contactPhone, 1))
        } finally {
            // When the scope is cancelled this throws before the progress bar is hidden, so a
            // cancelled request leaves the bar visible.
            scope.ensureActive()
            ViewUtils.gone(this.activity.binding.progressBar)
        }
    }
}

// The picked attachment and the customer's subscription type as SupportAgentContactActivity keeps them.
private val SupportAgentContactActivity.attachmentUri: android.net.Uri?
    get() = fileUri

private val SupportAgentContactActivity.attachmentName: String?
    get() = pendingFile

private val SupportAgentContactActivity.customerType: String?
    get() = customerStatus
