/*
 * Loads the fixed contact phone customers into the contact phone screen and ends in one of three
 * outcomes: the customer rows, an uninitialized message when there are none, or an error state
 * with a retry. The progress view is shown and the footer hidden on entry, and the finally block
 * hides progress again on every path, including the early return, unless the scope was cancelled.
 * The View extensions at the end cast the binding's containers to ViewGroup to reach the shared
 * state helpers.
 */
package app.ui.actions

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialogs.parseError
import app.dialogs.showConnectionErrorState
import app.dialogs.showErrorState
import app.dialogs.showMessageState
import app.network.ApiServices
import app.views.hide
import app.views.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.mtel.android.R
import me.mtel.android.ui.ContactPhoneChangeActivity

class ContactPhoneCustomersLoader(private val activity: ContactPhoneChangeActivity) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: ContactPhoneChangeActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)


    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            activity.binding.progressView.show()
            activity.binding.footerView.hide()
            val response = ApiServices.selfCareApi.getFixedContactPhones()
            val customers = response.body()?.customers
            // Reached for a null body as well as an empty list, so a failed response also lands
            // here before its error is inspected.
            if (customers.isNullOrEmpty()) {
                if (!response.isSuccessful) {
                    // Parsing reads the error body stream, so it runs off the main thread; a null
                    // parse result has no type and therefore gets the generic error state.
                    val error = withContext(Dispatchers.IO) { response.errorBody().parseError() }
                    if (error?.type != "MtmCustomerNotFoundError") {
                        activity.binding.contentView.showErrorState {
                            activity.lifecycleScope.launch { invoke(this) }
                        }
                        return
                    }
                }
                // No customers: either an empty successful response or the "customer not found" error
                activity.binding.headerView
                    .showMessageState(
                        iconResId = R.drawable.ic_contact_phone,
                        textResId = R.string.contact_phone_uninitialized
                    )
            } else {
                activity.showCustomerRows(customers)
            }
        } catch (e: Exception) {
            coroutineScope.ensureActive()
            activity.binding.contentView.showConnectionErrorState {
                activity.lifecycleScope.launch { invoke(this) }
            }
        } finally {
            // If the scope was cancelled, this throws before the hide, leaving the views of a
            // closing screen untouched.
            coroutineScope.ensureActive()
            activity.binding.progressView.hide()
        }
    }
}

// The screen's binding keeps its containers as plain views.
private fun View.showErrorState(retry: (() -> Any?)?) = (this as ViewGroup).showErrorState(retry)
/**
 * A container that is not a ViewGroup makes the cast throw ClassCastException.
 */
private fun View.showConnectionErrorState(retry: (() -> Any?)?) = (this as ViewGroup).showConnectionErrorState(retry)
private fun View.showMessageState(iconResId: Int, textResId: Int) =
    (this as ViewGroup).showMessageState(iconResId = iconResId, textResId = textResId)
private fun ContactPhoneChangeActivity.showCustomerRows(customers: List<*>) =
    ContactPhoneChangeActivity.showCustomerRows(this, customers)
