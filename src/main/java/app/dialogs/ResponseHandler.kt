package app.dialogs

import android.view.View
import androidx.core.content.ContextCompat
import app.network.ApiServices
import com.google.android.material.snackbar.Snackbar
import me.mtel.android.R
import me.mtel.android.domain.dto.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Snackbar feedback for requests: plain messages, server errors read from the error body, and
 * connection failures with a retry action (the action gets the clicked view).
 */
object ResponseHandler {
    @JvmStatic
    @JvmOverloads
    fun showMessage(view: View, message: String?, action: Function1<View, *>? = null): Snackbar =
        show(view, message, action)

    @JvmStatic
    fun showSuccess(view: View, message: String?): Snackbar = showMessage(view, message)

    @JvmStatic
    fun showSnackbar(view: View, message: String?): Snackbar = showMessage(view, message)

    @JvmStatic
    fun showError(view: View, message: String?, retry: Function1<View, *>? = null): Snackbar = show(view, message, retry)

    /** Shows the server's error message (or a generic one) with an optional retry. */
    @JvmStatic
    fun handleResponse(view: View, response: Response<*>, retry: Function1<View, *>?): Snackbar {
        val error = if (response.isSuccessful) null else response.errorBody().parseError()
        val message = error?.message?.takeIf { it.isNotBlank() } ?: view.context.getString(R.string.action_not_performed)
        return show(view, message, retry)
    }

    @JvmStatic
    fun handleError(view: View, response: Response<*>, retry: Function1<View, *>?) = handleResponse(view, response, retry)

    @JvmStatic
    fun handleErrorResponse(view: View, response: Response<*>, retry: Function1<View, *>?) = handleResponse(view, response, retry)

    @JvmStatic
    fun handleError(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun showResponseError(view: View, response: Response<*>, retry: Function1<View, *>?) = handleResponse(view, response, retry)

    /** Request failed without a response (no connection, timeout): message plus retry. */
    @JvmStatic
    fun showRetry(view: View, retry: Function1<View, *>?): Snackbar = show(view, view.context.getString(R.string.request_failed_connection), retry)

    /** A failure with the caller's own message and a retry. */
    @JvmStatic
    fun showRetry(view: View, message: String?, retry: Function1<View, *>?): Snackbar = show(view, message, retry)

    @JvmStatic
    fun showError(view: View, retry: Function1<View, *>?): Snackbar = showRetry(view, retry)

    @JvmStatic
    fun showFailure(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun showRequestFailure(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun showRequestError(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun showErrorWithRetry(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun showConnectionError(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun handleFailure(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun showErrorDialog(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun clearError(view: View, retry: Function1<View, *>?) = showRetry(view, retry)

    @JvmStatic
    fun styleSnackbar(snackbar: Snackbar, backgroundColorRes: Int, textColorRes: Int) {
        val context = snackbar.view.context
        val textColor = ContextCompat.getColor(context, textColorRes)
        snackbar.setBackgroundTint(ContextCompat.getColor(context, backgroundColorRes))
        snackbar.setTextColor(textColor)
        snackbar.setActionTextColor(textColor)
    }

    private fun show(view: View, message: String?, action: Function1<View, *>?): Snackbar {
        val snackbar = Snackbar.make(view, message.orEmpty(), if (action == null) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE)
        if (action != null) {
            snackbar.setAction(R.string.inline_message_retry) { action.invoke(it) }
        }
        // SnackbarManager holds a waiting snackbar only weakly: the view keeps it as long as its screen lives.
        view.setTag(R.id.response_snackbar, snackbar)
        snackbar.show()
        return snackbar
    }
}

/** First error of an error body ({"errors":[{"type","message"}]}), or null when there is none or it can't be read. */
fun ResponseBody?.parseError(): ErrorResponse.Error? = try {
    this?.string()?.takeIf { it.isNotEmpty() }?.let { json ->
        // ErrorResponse.errors is a raw List, so Moshi reads its elements as maps.
        when (val first = ApiServices.moshi.adapter(ErrorResponse::class.java).fromJson(json)?.errors?.firstOrNull()) {
            is ErrorResponse.Error -> first
            is Map<*, *> -> ErrorResponse.Error(first["type"] as String?, first["message"] as String?)
            else -> null
        }
    }
} catch (e: Exception) {
    null
}

fun View.handleResponse(response: Response<*>, retry: Function1<View, *>?) = ResponseHandler.handleResponse(this, response, retry)

fun View.showRequestError(retry: Function1<View, *>?) = ResponseHandler.showRetry(this, retry)
