package app.dialogs

import android.view.View
import android.view.ViewGroup
import me.mtel.android.R

/**
 * Inline message cards inside a container (built on InlineMessageView): a request error with a
 * retry button, or an icon/title/message card; clear removes the card again.
 */
object DialogUtils {
    /** Id of the card InlineMessageView inflates (the same raw id it looks up). */
    private const val MESSAGE_CARD_ID = 2131362274

    /** The request failed: generic error card whose button retries (and dismisses the card). */
    @JvmStatic
    fun showError(container: ViewGroup, retry: Function0<*>?) {
        show(container, R.drawable.ic_error_disabled, R.string.action_not_performed, -1, null, retry)
    }

    @JvmStatic
    fun showRetry(container: ViewGroup, retry: Function0<*>?) = showError(container, retry)

    @JvmStatic
    fun showResponseError(container: ViewGroup, retry: Function0<*>?) = showError(container, retry)

    @JvmStatic
    fun showRetryDialog(container: ViewGroup, retry: Function0<*>?) = showError(container, retry)

    @JvmStatic
    fun showErrorDialog(container: ViewGroup, retry: Function0<*>?) = showError(container, retry)

    @JvmStatic
    fun showEmptyState(container: ViewGroup, retry: Function0<*>?) = showError(container, retry)

    @JvmStatic
    fun showDialog(container: ViewGroup, retry: Function0<*>?) = showError(container, retry)

    /** The request threw (no connection, timeout): error card whose button retries. */
    @JvmStatic
    fun showConnectionError(container: ViewGroup, retry: Function0<*>?) = showError(container, retry)

    @JvmStatic
    fun showErrorRetry(container: ViewGroup, retry: Function0<*>?) = showConnectionError(container, retry)

    @JvmStatic
    fun showRetryOnError(container: ViewGroup, retry: Function0<*>?) = showConnectionError(container, retry)

    @JvmStatic
    fun showNoConnectionDialog(container: ViewGroup, retry: Function0<*>?) = showConnectionError(container, retry)

    @JvmStatic
    fun showRetryAlert(container: ViewGroup, retry: Function0<*>?) = showConnectionError(container, retry)

    @JvmStatic
    fun showErrorState(container: ViewGroup, retry: Function0<*>?) = showConnectionError(container, retry)

    /**
     * Icon, title and message card; a button (labelled buttonTextRes when given) runs action.
     * defaultsMask is the caller's Kotlin default-argument mask and changes nothing here.
     */
    @JvmStatic
    fun showEmptyState(container: ViewGroup, iconRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int?, action: Function0<*>?, defaultsMask: Int) =
        show(container, iconRes, titleRes, messageRes, buttonTextRes, action)

    @JvmStatic
    fun showEmpty(container: ViewGroup, iconRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int?, action: Function0<*>?, defaultsMask: Int) =
        show(container, iconRes, titleRes, messageRes, buttonTextRes, action)

    @JvmStatic
    fun show(container: ViewGroup, iconRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int?, action: Function0<*>?, defaultsMask: Int) =
        show(container, iconRes, titleRes, messageRes, buttonTextRes, action)

    @JvmStatic
    fun showDialog(container: ViewGroup, iconRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int, action: Function0<*>?) =
        show(container, iconRes, titleRes, messageRes, buttonTextRes, action)

    @JvmStatic
    fun showLoginErrorAction(container: ViewGroup, iconRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int, action: Function0<*>?) =
        show(container, iconRes, titleRes, messageRes, buttonTextRes, action)

    @JvmStatic
    fun showStatusCard(container: ViewGroup, iconRes: Int, titleRes: Int, messageRes: Int) =
        show(container, iconRes, titleRes, messageRes, null, null)

    @JvmStatic
    fun showDialogWithArgs(container: ViewGroup, iconRes: Int, titleRes: Int) = show(container, iconRes, titleRes, -1, null, null)

    /** Removes the container's message card, if it shows one. */
    @JvmStatic
    fun clear(container: ViewGroup) {
        container.findViewById<View>(MESSAGE_CARD_ID)?.let { (it.parent as ViewGroup).removeView(it) }
    }

    @JvmStatic
    fun hideLoading(container: ViewGroup) = clear(container)

    @JvmStatic
    fun dismiss(container: ViewGroup) = clear(container)

    @JvmStatic
    fun hideKeyboard(container: ViewGroup) = clear(container)

    @JvmStatic
    fun showLoading(container: ViewGroup) = clear(container)

    private fun show(container: ViewGroup, iconRes: Int, titleRes: Int, messageRes: Int, buttonTextRes: Int?, action: Function0<*>?) {
        InlineMessageView.show(container, iconRes, titleRes, messageRes, buttonTextRes, true, action)
    }
}

fun ViewGroup.showErrorState(retry: Function0<*>?) = DialogUtils.showError(this, retry)

fun ViewGroup.showConnectionErrorState(retry: Function0<*>?) = DialogUtils.showConnectionError(this, retry)

fun ViewGroup.showMessageState(iconResId: Int, textResId: Int) = DialogUtils.showDialogWithArgs(this, iconResId, textResId)
