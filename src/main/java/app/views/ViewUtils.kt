/*
 * Gathers small view helpers as static methods for Java and View extensions for Kotlin; most names
 * forward to a few real bodies covering visibility, fades, margins, text reading, empty checks,
 * dialogs and brand labels. The fade helpers share one rule: each cancels the view's running
 * animation first, so a fadeOut's end action cannot hide a view a later fadeIn has just shown.
 */
package app.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import me.mtel.android.R
import payment.CardBrand

/** View helpers: visibility, fade-ins, text reading, confirm dialogs and card labels. */
object ViewUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun visible(view: View) = show(view)

    @JvmStatic
    fun showView(view: View) = show(view)

    @JvmStatic
    fun showForm(view: View) = show(view)

    @JvmStatic
    fun showProgress(view: View) = show(view)

    /**
     * GONE, not INVISIBLE, so the view stops taking space and the layout around it closes up.
     */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View) = hide(view)

    @JvmStatic
    fun hideView(view: View) = hide(view)

    @JvmStatic
    fun hideProgress(view: View) = hide(view)

    @JvmStatic
    fun hideText(view: View) = hide(view)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setLoading(view: View, loading: Boolean) = setVisible(view, loading)

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    @JvmStatic
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    @JvmStatic
    fun disable(view: View) {
        view.isEnabled = false
    }

    /** Shows the view and fades it in from transparent. */
    @JvmStatic
    fun fadeIn(view: View) {
        // Cancelling drops a pending fadeOut before its end action runs, which would otherwise set
        // GONE after this shows the view.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }

    @JvmStatic
    fun animateIn(view: View) = fadeIn(view)

    @JvmStatic
    fun reveal(view: View) = fadeIn(view)

    @JvmStatic
    fun revealScroll(view: View) = fadeIn(view)

    @JvmStatic
    fun revealLayout(view: View) = fadeIn(view)

    @JvmStatic
    fun expand(view: View) = fadeIn(view)

    @JvmStatic
    fun updateLayout(view: View) = fadeIn(view)

    @JvmStatic
    fun updateEmptyState(view: View) = fadeIn(view)

    /** Fades the view out, then removes it from the layout. */
    @JvmStatic
    fun fadeOut(view: View) {
        view.animate().cancel()
        // Alpha stays at 0 after the fade; fadeIn resets it, but plain show would leave the view
        // visible yet transparent.
        view.animate().alpha(0f)
            .setDuration(view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .withEndAction { view.visibility = View.GONE }
    }

    /** Hides shown content before it is loaded again, ready for the next fade-in. */
    @JvmStatic
    fun resetView(view: View) {
        // Cancel first so a running fadeIn cannot raise alpha again after it is zeroed.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.GONE
    }

    @JvmStatic
    fun collapse(view: View) = resetView(view)

    /**
     * Brings a reloaded content section back (the TV overview's last step after a load, like the
     * other overviews' fadeIn): scrolled to its top and faded in.
     */
    @JvmStatic
    fun scrollToTop(view: View) {
        // scrollTo moves the view's own content, so on a ScrollView this returns to the top before
        // the fade starts.
        view.scrollTo(0, 0)
        fadeIn(view)
    }

    /** Scrolls the view back to its top. */
    @JvmStatic
    fun focusTop(view: View) {
        view.scrollTo(0, 0)
    }

    /** Marks the section as expiring soon and shows its notice below it. */
    @JvmStatic
    fun setWarningStyle(section: View, notice: View, offset: Int) {
        section.isActivated = true
        notice.visibility = View.VISIBLE
        val params = notice.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // The gap below the notice scales with the section's bottom padding: offset 2 with
            // paddingBottom 16 gives bottomMargin 32 pixels; layouts without margin params keep
            // their margin.
            params.bottomMargin = offset * section.paddingBottom
            // Assigning the params back is what makes the view lay out again with the new margin.
            notice.layoutParams = params
        }
    }

    @JvmStatic
    fun alignBelow(section: View, notice: View, offset: Int) = setWarningStyle(section, notice, offset)

    /**
     * Casts to TextView, so a non-text view throws; null text gives an empty string and trimming
     * makes "  " read as empty.
     */
    @JvmStatic
    fun textOf(view: View): String = (view as TextView).text?.toString()?.trim().orEmpty()

    @JvmStatic
    fun text(view: View): String = textOf(view)

    @JvmStatic
    fun readPin(view: View): String = textOf(view)

    /** True when the field has text; an empty field gets the required-field error. */
    @JvmStatic
    fun validateNotEmpty(layout: TextInputLayout): Boolean {
        // Whitespace-only text and a layout with no edit text both count as empty and get the
        // error.
        val filled = layout.editText?.text?.toString()?.trim().isNullOrEmpty().not()
        if (filled) {
            // Turning errors off removes a message left from an earlier failed check.
            layout.isErrorEnabled = false
        } else {
            layout.error = layout.context.getString(R.string.error_required_field)
        }
        return filled
    }

    @JvmStatic
    fun isEnabledForInput(layout: TextInputLayout): Boolean = validateNotEmpty(layout)

    /** Two-button dialog; onConfirm runs only from the positive button. */
    @JvmStatic
    fun showConfirmDialog(context: Context, title: String?, message: String?, positiveRes: Int, onConfirm: Function0<*>) {
        // Only the positive button runs onConfirm; cancel has no listener and just dismisses the
        // dialog.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveRes) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun showDialog(context: Context, title: String?, message: String?, positiveRes: Int, onConfirm: Function0<*>) =
        showConfirmDialog(context, title, message, positiveRes, onConfirm)

    @JvmStatic
    fun showAlert(context: Context, title: String?, message: String?, positiveRes: Int, onConfirm: Function0<*>) =
        showConfirmDialog(context, title, message, positiveRes, onConfirm)

    /** Display name of a card brand (empty for an unknown brand). */
    @JvmStatic
    fun cardBrandName(brand: CardBrand?, context: Context): String = when (brand) {
        CardBrand.AMEX -> "American Express"
        CardBrand.DINERS -> "Diners Club"
        CardBrand.DINA -> "DinaCard"
        CardBrand.DISCOVER -> "Discover"
        CardBrand.MASTERCARD -> "Mastercard"
        CardBrand.MAESTRO -> "Maestro"
        CardBrand.VISA -> "Visa"
        // UNKNOWN and null fall to the same empty label, so callers show no brand name.
        CardBrand.UNKNOWN, null -> ""
    }

    @JvmStatic
    fun getCardTypeName(brand: CardBrand?, context: Context): String = cardBrandName(brand, context)
}

fun View.show() = ViewUtils.show(this)

fun View.visible() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.hide(this)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/**
 * Takes a Boolean, so it does not clash with View's own int setVisibility.
 */
fun View.setVisibility(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.setLoading(loading: Boolean) = ViewUtils.setVisible(this, loading)

fun View.fadeIn() = ViewUtils.fadeIn(this)

/**
 * Fades the view in exactly as fadeIn does.
 */
fun View.enableScroll() = ViewUtils.fadeIn(this)

fun View.alignVertically(notice: View, offset: Int) = ViewUtils.setWarningStyle(this, notice, offset)

/**
 * Sets only the activated state; unlike alignVertically it touches neither visibility nor margins.
 */
fun View.setViewActive(active: Boolean) {
    isActivated = active
}

/**
 * Unlike textOf, this keeps leading and trailing spaces.
 */
fun TextView.readText(): String = text?.toString().orEmpty()

fun textOf(view: View): String = ViewUtils.textOf(view)
