/*
 * Gives contract screens a shared base: it reads the customer id from the launching intent, copies
 * a code to the clipboard, runs a network call behind a progress view with retry, and builds
 * status cards, package cards and instruction dialogs into containers the caller supplies. Every
 * message these helpers raise can be anchored to anchorView when a subclass supplies one. Each
 * card builder inflates a binding or layout, fills it from its arguments in a fixed order of
 * precedence and appends it to the parent, so the order of calls decides the order of cards. The
 * companion gives Java static entry points that rebuild Kotlin default arguments from a bit mask.
 */
package app.braretra

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.HttpException
import android.content.Intent
import app.network.ErrorResult
import me.mtel.android.ui.brareTra.DigitalServiceNoRightsActivity
import app.dialogs.ResponseHandler
import app.ui.actions.ActionClickListener
import app.ui.actions.SessionBaseActivity
import app.ui.binding.CardItemBinding
import app.ui.binding.LabelItemBinding
import app.views.hide
import app.views.setVisibility
import app.views.show
import app.views.ViewUtils
import me.mtel.android.domain.dto.ContractStatus
import app.dialogs.DialogUtils
import androidx.core.text.HtmlCompat
import me.mtel.android.R
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

abstract class BaseContractActivity(sessionRequired: Boolean) : SessionBaseActivity(sessionRequired) {

    /**
     * Read from the intent on every access and never cached. When the extra is missing, the
     * activity is finished but null is still returned, so callers must stop on null themselves.
     * finish only takes effect after the current call returns.
     */
    val customerId: String?
        get() {
            val id = intent.getStringExtra("customerId")
            if (id == null) {
                finish()
            }
            return id
        }

    /**
     * Null here, so messages keep their default position. A subclass overrides it to anchor every
     * message raised by copyToClipboard and runWithProgress.
     */
    open val anchorView: View?
        get() = null

    /**
     * Puts code on the clipboard under the refcode label and confirms it with a message in
     * container. When container is null, the message goes to the window's content view.
     */
    fun copyToClipboard(container: ViewGroup?, code: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(getString(R.string.refcode_label), code))
        val responseAction = ResponseHandler.showMessage(
            container ?: findViewById<ViewGroup>(android.R.id.content)!!,
            getString(R.string.refcode_copied)
        )
        if (anchorView != null) {
            responseAction.setAnchorView(anchorView)
        }
    }

    /**
     * Runs action in the activity's lifecycleScope, so the call is cancelled when the activity is
     * destroyed. The trigger view is disabled and progressView shown while the call runs. A 2xx
     * response goes to handler and any other response goes to ResponseHandler. A thrown exception
     * becomes a generic failure message. Both error paths offer a retry that calls this method
     * again with the same arguments, so action must be safe to repeat.
     */
    fun runWithProgress(
        messageContainer: ViewGroup,
        triggerView: View?,
        progressView: View,
        action: suspend () -> Response<*>,
        handler: (Response<*>) -> Unit,
    ) {
        lifecycleScope.launch {
            try {
                triggerView?.isEnabled = false
                progressView.show()
                val response = action.invoke()
                if (response.isSuccessful) {
                    // handler runs inside the same try, so an exception it throws is also reported
                    // below as a failure with a retry.
                    handler.invoke(response)
                } else {
                    // The retry lambda starts a fresh coroutine, separate from this one, with the
                    // same views and callbacks.
                    val responseAction = ResponseHandler.handleResponse(messageContainer, response) {
                        runWithProgress(messageContainer, triggerView, progressView, action, handler)
                    }
                    if (anchorView != null) {
                        responseAction.setAnchorView(anchorView)
                    }
                }
            } catch (exception: Exception) {
                // Catching Exception also catches CancellationException. ensureActive rethrows it
                // when the scope was cancelled, so no failure message is shown for a screen that
                // is going away.
                ensureActive()
                val responseAction = ResponseHandler.showFailure(messageContainer) {
                    runWithProgress(messageContainer, triggerView, progressView, action, handler)
                }
                if (anchorView != null) {
                    responseAction.setAnchorView(anchorView)
                }
            } finally {
                // When the coroutine was cancelled, this throws before the views are touched, and
                // the re-enable and hide are skipped. Otherwise the trigger is re-enabled and the
                // progress hidden after every outcome, including a retry prompt.
                ensureActive()
                triggerView?.isEnabled = true
                progressView.hide()
            }
        }
    }

    /**
     * Only ACTIVE and WARNING touch statusContainer, and only BLOCKED and ON_HOLD touch
     * errorContainer.
     */
    fun showContractStatus(errorContainer: ViewGroup, statusContainer: ViewGroup, contractStatus: ContractStatus) {
        when (contractStatus) {
            ContractStatus.ACTIVE -> statusContainer.hide()
            ContractStatus.WARNING -> {
                // Cleared first, so repeated calls keep a single warning card.
                statusContainer.removeAllViews()
                statusContainer.addView(CardItemBinding.inflate(layoutInflater, statusContainer, false).root)
                statusContainer.show()
            }
            ContractStatus.BLOCKED -> {
                // BLOCKED and ON_HOLD differ only in their message strings. The card is appended
                // without clearing errorContainer, so each call adds another card.
                val view = layoutInflater.inflate(R.layout.fragment_digital_services, errorContainer, false) as ViewGroup
                DialogUtils.showStatusCard(view, R.drawable.ic_status_suspended, R.string.connection_suspended, R.string.contract_suspended_message)
                errorContainer.addView(view)
            }
            ContractStatus.ON_HOLD -> {
                val view = layoutInflater.inflate(R.layout.fragment_digital_services, errorContainer, false) as ViewGroup
                DialogUtils.showStatusCard(view, R.drawable.ic_status_suspended, R.string.contract_on_hold, R.string.contact_operator)
                errorContainer.addView(view)
            }
        }
    }

    /**
     * The dialog's content comes from R.layout.dialog_instruction, whose views are only inflated
     * when the dialog is shown. All filling is therefore left to the show listener, which is
     * registered before show() so that it sees the first showing.
     */
    fun showDialog(
        title: String,
        message: String,
        primaryLabel: String? = null,
        secondaryUrl: String? = null,
        isSuspended: Boolean = false,
        phoneNumber: String?,
    ) {
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(R.layout.dialog_instruction)
            .create()
        dialog.setOnShowListener(
            InstructionsDialogListener(
                dialog = dialog,
                description = message,
                title = title,
                secondaryUrl = secondaryUrl,
                primaryLabel = primaryLabel,
                phoneNumber = phoneNumber,
                isSuspended = isSuspended,
                activity = this,
            )
        )
        dialog.show()
    }

    /**
     * Builds one LabelItemBinding card and appends it to parent. Nothing is returned, so the only
     * later access to the card is through the binding that action receives.
     */
    fun addStatusCard(
        parent: ViewGroup,
        iconRes: Int = -1,
        iconUrl: String? = null,
        title: String? = null,
        helpUrl: String? = null,
        description: String? = null,
        hint: String?,
        badgeLabel: String? = null,
        dataUsed: String?,
        dataTotal: String?,
        isPrepaid: Boolean = true,
        isSuspended: Boolean = false,
        isActionEnabled: Boolean,
        isUnlimited: Boolean,
        isDisabled: Boolean = false,
        action: (LabelItemBinding) -> Unit,
    ) {
        val cardBinding = LabelItemBinding.inflate(layoutInflater, parent, false)

        // Icon precedence: a resource id other than -1 wins, then an image URL loaded
        // asynchronously by Coil into the view. With neither, there is no image and only a
        // fixed-size slot.
        if (iconRes != -1) {
            cardBinding.iconView.setImageResource(iconRes)
        } else if (iconUrl != null) {
            cardBinding.iconView.context.imageLoader.enqueue(
                ImageRequest.Builder(cardBinding.iconView.context)
                    .data(iconUrl)
                    .target(cardBinding.iconView)
                    .build()
            )
        } else {
            // These numbers are raw pixels, as LayoutParams and setMargins take them: a slot 32 px
            // tall with a 16 px top margin, not scaled by density.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 32)
            params.setMargins(0, 16, 0, 0)
            cardBinding.iconView.layoutParams = params
        }

        // An empty title leaves the layout's own text in place rather than clearing it.
        if (!title.isNullOrEmpty()) {
            cardBinding.titleView.text = title
        }
        // A description makes the title clickable, with an info icon at its end and a listener
        // that receives helpUrl, title and description. helpUrl is used only here, so it has no
        // effect without a description.
        if (!description.isNullOrEmpty()) {
            cardBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_circle, 0)
            cardBinding.titleView.setOnClickListener(ActionClickListener(this, helpUrl, title, description))
        }

        // The same unit word goes into the summary and after the figure in the stat text.
        // isPrepaid picks remaining, otherwise used.
        val unitText = getString(if (isPrepaid) R.string.remaining else R.string.used)

        if (!hint.isNullOrEmpty()) {
            // From API 24 the hint goes through HtmlCompat.fromHtml. Older versions use the deprecated
            // single-argument Html.fromHtml.
            cardBinding.hintView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompat.fromHtml(hint, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(hint)
            }
        } else {
            // With no hint, the view is hidden rather than left empty.
            cardBinding.hintView.hide()
        }

        cardBinding.zeroImage.setVisibility(isDisabled)

        // Without usage figures only the total is shown next to a fixed label
        if (isUnlimited || isDisabled) {
            // dataUsed is ignored in this branch. Example: a total of "5 GB" with isPrepaid gives
            // a summary of "5 GB" followed by the remaining string, and the stat text becomes the
            // fixed unlimited string.
            if (!dataTotal.isNullOrEmpty()) {
                cardBinding.summaryView.text = "$dataTotal $unitText"
            }
            cardBinding.statText.setText(R.string.unlimited_roaming)
        } else {
            // The summary gets the used figure only when it is non-empty, a total exists and the
            // two differ; otherwise the layout's own summary text stays. Example: used "2 GB" with
            // total "10 GB" sets the summary to "2 GB" plus the unit, while used "10 GB" with the
            // same total leaves it untouched.
            if (!dataUsed.isNullOrEmpty() && dataTotal != null && !dataUsed.equals(dataTotal)) {
                cardBinding.summaryView.text = "$dataUsed $unitText"
            }
            val statBuilder = SpannableStringBuilder()
            // The figure is the total, falling back to the used value and then to an empty string.
            statBuilder.append(dataTotal ?: dataUsed ?: "")
            // The colour and size spans are set over the figure before the unit is appended. Their
            // exclusive end keeps text appended at that point out of them, so the unit gets only
            // its own smaller size span.
            statBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.stat_value)),
                0,
                statBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            statBuilder.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.stat_text_size)),
                0,
                statBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Example: for "10 GB" the figure spans characters 0 to 5, and unitStart is 5, where
            // the space and the unit word begin.
            val unitStart = statBuilder.length
            statBuilder.append(" ").append(unitText)
            statBuilder.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.label_text_size)),
                unitStart,
                statBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            cardBinding.statText.text = statBuilder
        }

        // The label is the card's action: an active service (isSuspended) offers to deactivate it.
        // The activated state follows isSuspended even when badgeLabel overrides the text.
        cardBinding.labelText.isActivated = isSuspended
        // Text precedence: a non-empty badgeLabel first, then the deactivate string when
        // isSuspended is true, else the activate string.
        cardBinding.labelText.text = when {
            !badgeLabel.isNullOrEmpty() -> badgeLabel
            isSuspended -> getString(R.string.deactivate)
            else -> getString(R.string.activate)
        }
        // A disabled label gets no click listener at all. When it is enabled, action receives the
        // whole binding, so it can change any view of this card.
        cardBinding.labelText.isEnabled = isActionEnabled
        if (isActionEnabled) {
            cardBinding.labelText.setOnClickListener { action(cardBinding) }
        }
        // Appended last, after every field is set, so cards appear in the order of the calls.
        parent.addView(cardBinding.root)
    }

    /**
     * The Move card's call shape: the product's image, texts, prices and flags under their own
     * names, laid out as the status card (regular price as the first figure, actual price as the
     * second, a free product gets the zero badge, a free trial the fixed label).
     */
    fun addStatusCard(
        parent: ViewGroup,
        imageUrl: String?,
        title: String?,
        subTitle: String?,
        extra: String?,
        originalPrice: String?,
        actualPrice: String?,
        isPrimary: Boolean,
        isActive: Boolean,
        isActivated: Boolean,
        isFree: Boolean,
        trialPeriod: Boolean,
        listener: (LabelItemBinding) -> Unit,
    ) = addStatusCard(
        parent,
        iconUrl = imageUrl,
        title = title,
        description = subTitle,
        hint = extra,
        dataUsed = originalPrice,
        dataTotal = actualPrice,
        isPrepaid = isPrimary,
        isSuspended = isActive,
        isActionEnabled = isActivated,
        isUnlimited = trialPeriod,
        isDisabled = isFree,
        action = listener,
    )

    /**
     * A package card (Apollon, Arena): icon, title (with the description in a dialog behind the
     * info icon), details, price (a promo price takes its place and the regular one is struck
     * through), validity and a button that hands itself to action. Without buttonText the button
     * says deactivate or activate. An active package shows the active badge, a highlighted one a
     * coloured outline. Appended to parent.
     */
    fun addPackageCard(
        parent: ViewGroup,
        iconRes: Int = -1,
        iconUrl: String? = null,
        title: String?,
        helpTitle: String?,
        description: String?,
        details: String?,
        buttonText: String? = null,
        price: String?,
        promoPrice: String?,
        validity: String?,
        deactivate: Boolean,
        isActive: Boolean,
        isFree: Boolean,
        highlighted: Boolean,
        action: (View) -> Unit,
    ) {
        // ViewCompat.requireViewById throws when the view has no child with that id, so
        // item_package_card must define every id looked up below.
        val card = layoutInflater.inflate(R.layout.item_package_card, parent, false) as MaterialCardView
        val iconView = ViewCompat.requireViewById<ImageView>(card, R.id.package_card_icon)
        if (iconRes != -1) {
            iconView.setImageResource(iconRes)
        } else if (iconUrl != null) {
            iconView.context.imageLoader.enqueue(ImageRequest.Builder(iconView.context).data(iconUrl).target(iconView).build())
        } else {
            // Without either icon source, the icon is hidden; the status card keeps a spacer in
            // this case instead.
            iconView.hide()
        }
        val titleView = ViewCompat.requireViewById<TextView>(card, R.id.package_card_title)
        // Set even when null, which clears the text.
        titleView.text = title
        if (!description.isNullOrEmpty()) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_circle, 0)
            titleView.setOnClickListener(ActionClickListener(this, helpTitle, title, description))
        }
        // The badge always reads the active string. isActive only decides whether it is visible.
        ViewCompat.requireViewById<TextView>(card, R.id.package_card_status).apply {
            setText(R.string.active)
            ViewUtils.setVisible(this, isActive)
        }
        ViewCompat.requireViewById<TextView>(card, R.id.package_card_details).apply {
            if (details.isNullOrEmpty()) hide() else text = HtmlCompat.fromHtml(details, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        val priceView = ViewCompat.requireViewById<TextView>(card, R.id.package_card_price)
        val oldPriceView = ViewCompat.requireViewById<TextView>(card, R.id.package_card_old_price)
        // Example: price "10" with promo "7" shows 7 in the price view and 10 struck through in
        // the old-price view. With promo equal to price, or no price, only the promo is shown. The
        // old-price view is made visible only here, so in every other case its visibility is
        // whatever the layout sets.
        if (!promoPrice.isNullOrEmpty()) {
            priceView.text = promoPrice
            if (!price.isNullOrEmpty() && price != promoPrice) {
                oldPriceView.text = price
                // ORing keeps any paint flags the layout already set.
                oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPriceView.show()
            }
        } else if (!price.isNullOrEmpty()) {
            priceView.text = price
        } else {
            priceView.hide()
        }
        // Here isFree changes nothing but the activated state of the price view.
        priceView.isActivated = isFree
        ViewCompat.requireViewById<TextView>(card, R.id.package_card_validity).apply {
            if (validity.isNullOrEmpty()) hide() else text = validity
        }
        if (highlighted) {
            card.strokeColor = ContextCompat.getColor(this, R.color.stat_value)
            // 2 dp converted to pixels and truncated, so at a density of 2.75 the outline is 5 px
            // wide.
            card.strokeWidth = (2 * resources.displayMetrics.density).toInt()
        }
        val button = ViewCompat.requireViewById<MaterialButton>(card, R.id.package_card_button)
        button.text = buttonText ?: getString(if (deactivate) R.string.deactivate else R.string.activate)
        // action receives the clicked view, which is the button itself. Unlike the status card's
        // label, the button gets a listener whatever isActive or deactivate say.
        button.setOnClickListener { action(it) }
        parent.addView(card)
    }

    /**
     * A load the server refused with 403 (the user may see this customer but not manage its digital
     * services): the no-rights screen, titled with this service's name, takes this screen's place.
     * Returns whether it did, so the caller shows its retry card otherwise.
     */
    fun showNoRights(error: ErrorResult): Boolean {
        // Only an HttpException with code 403 counts. Any other exception type, or none at all,
        // gives false and leaves this screen alone.
        if ((error.exception as? HttpException)?.code() != 403) return false
        // The title passed on is the action bar's title when it has one, else the activity's
        // title, as a String or null.
        startActivity(
            Intent(this, DigitalServiceNoRightsActivity::class.java)
                .putExtra("title", (supportActionBar?.title ?: title)?.toString())
        )
        // Finishing after the start removes this screen, so going back from the no-rights screen
        // does not return here.
        finish()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button finishes this activity rather than navigating up to a parent.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /** Java's calls with Kotlin's default arguments: each set bit of mask takes that parameter's default. */
    companion object {
        /**
         * Tests whether bit index of the mask is set. Example: mask 6 has bits 1 and 2 set, so
         * addStatusCard below passes iconRes -1 and iconUrl null, and the card takes the
         * fixed-slot branch.
         */
        private fun Int.isDefault(index: Int) = (this and (1 shl index)) != 0

        /**
         * Bit indexes follow the instance method's parameter order, with parent as bit 0.
         * Parameters without a default (hint, dataUsed, dataTotal, isActionEnabled, isUnlimited,
         * action) are passed through whatever the mask says.
         */
        @JvmStatic
        fun addStatusCard(
            activity: BaseContractActivity, parent: ViewGroup, iconRes: Int, iconUrl: String?, title: String?,
            helpUrl: String?, description: String?, hint: String?, badgeLabel: String?, dataUsed: String?,
            dataTotal: String?, isPrepaid: Boolean, isSuspended: Boolean, isActionEnabled: Boolean,
            isUnlimited: Boolean, isDisabled: Boolean, action: (LabelItemBinding) -> Unit, mask: Int,
        ) = activity.addStatusCard(
            parent,
            if (mask.isDefault(1)) -1 else iconRes,
            if (mask.isDefault(2)) null else iconUrl,
            if (mask.isDefault(3)) null else title,
            if (mask.isDefault(4)) null else helpUrl,
            if (mask.isDefault(5)) null else description,
            hint,
            if (mask.isDefault(7)) null else badgeLabel,
            dataUsed,
            dataTotal,
            if (mask.isDefault(10)) true else isPrepaid,
            if (mask.isDefault(11)) false else isSuspended,
            isActionEnabled,
            isUnlimited,
            if (mask.isDefault(14)) false else isDisabled,
            action,
        )

        /**
         * Only bits 1, 2 and 7 are read, for iconRes, iconUrl and buttonText. Every other argument
         * is passed as given.
         */
        @JvmStatic
        fun addPackageCard(
            activity: BaseContractActivity, parent: ViewGroup, iconRes: Int, iconUrl: String?, title: String?,
            helpTitle: String?, description: String?, details: String?, buttonText: String?, price: String?,
            promoPrice: String?, validity: String?, deactivate: Boolean, isActive: Boolean, isFree: Boolean,
            highlighted: Boolean, action: (View) -> Unit, mask: Int,
        ) = activity.addPackageCard(
            parent,
            if (mask.isDefault(1)) -1 else iconRes,
            if (mask.isDefault(2)) null else iconUrl,
            title,
            helpTitle,
            description,
            details,
            if (mask.isDefault(7)) null else buttonText,
            price,
            promoPrice,
            validity,
            deactivate,
            isActive,
            isFree,
            highlighted,
            action,
        )

        /** showDialog without secondaryUrl and isSuspended (mask 24): no notice line, just the app link. */
        @JvmStatic
        fun showDialogWithDefaults(
            activity: BaseContractActivity, title: String, message: String, primaryLabel: String?,
            phoneNumber: String?, mask: Int,
        ) = activity.showDialog(title, message, if (mask.isDefault(2)) null else primaryLabel, null, false, phoneNumber)
    }
}

/**
 * showDialog's named call: title and message, the notice line (primaryLabel: the URL or code in
 * secondaryUrl, copied when isSuspended, opened otherwise) and the app (package in phoneNumber)
 * behind the link button.
 */
internal fun InstructionsDialogListener(
    activity: BaseContractActivity,
    dialog: AlertDialog,
    title: String,
    description: String,
    primaryLabel: String?,
    secondaryUrl: String?,
    isSuspended: Boolean,
    phoneNumber: String?,
) = InstructionsDialogListener(dialog, title, description, secondaryUrl, primaryLabel, phoneNumber, isSuspended, activity)
