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
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import retrofit2.Response
import app.dialogs.ResponseHandler
import app.ui.actions.ActionClickListener
import app.ui.actions.SessionBaseActivity
import app.ui.binding.CardItemBinding
import app.ui.binding.LabelItemBinding
import app.views.hide
import app.views.setVisibility
import app.views.show
import me.mtel.android.domain.dto.ContractStatus
import app.dialogs.DialogUtils
import androidx.core.text.HtmlCompat
import me.mtel.android.R

/**
 * Base for contract screens. sessionRequired is passed unchanged to SessionBaseActivity.
 */
abstract class BaseContractActivity(sessionRequired: Boolean) : SessionBaseActivity(sessionRequired) {

    /**
     * Every read looks at the intent again. When the "customerId" extra is missing, the activity
     * is finished and null is returned, so callers must still handle null.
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
     * Snackbar-style messages attach here when a subclass returns a view. The default null leaves
     * them unanchored.
     */
    open val anchorView: View?
        get() = null

    fun copyToClipboard(container: ViewGroup?, code: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(getString(R.string.refcode_label), code))
        // A null container falls back to the activity's content root, so a message is always
        // shown.
        val responseAction = ResponseHandler.showMessage(
            container ?: findViewById<ViewGroup>(android.R.id.content),
            getString(R.string.refcode_copied)
        )
        if (anchorView != null) {
            responseAction.setAnchorView(anchorView)
        }
    }

    /**
     * Disables triggerView and shows progressView while action runs. Only successful responses
     * reach handler. Error responses and thrown exceptions both offer a retry that reruns this
     * with the same arguments.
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
                    handler.invoke(response)
                } else {
                    val responseAction = ResponseHandler.handleResponse(messageContainer, response) {
                        runWithProgress(messageContainer, triggerView, progressView, action, handler)
                    }
                    if (anchorView != null) {
                        responseAction.setAnchorView(anchorView)
                    }
                }
            } catch (exception: Exception) {
                // The catch also traps cancellation. This rethrows it, so no failure message
                // appears once the lifecycle scope is cancelled.
                ensureActive()
                val responseAction = ResponseHandler.showFailure(messageContainer) {
                    runWithProgress(messageContainer, triggerView, progressView, action, handler)
                }
                if (anchorView != null) {
                    responseAction.setAnchorView(anchorView)
                }
            } finally {
                // When cancelled, the views are left as they are instead of being re-enabled.
                ensureActive()
                triggerView?.isEnabled = true
                progressView.hide()
            }
        }
    }

    /**
     * ACTIVE hides the status area. WARNING replaces its contents with one card. BLOCKED and
     * ON_HOLD append a status view to errorContainer and keep its existing children.
     */
    fun showContractStatus(errorContainer: ViewGroup, statusContainer: ViewGroup, contractStatus: ContractStatus) {
        when (contractStatus) {
            ContractStatus.ACTIVE -> statusContainer.hide()
            ContractStatus.WARNING -> {
                statusContainer.removeAllViews()
                statusContainer.addView(CardItemBinding.inflate(layoutInflater, statusContainer, false).root)
                statusContainer.show()
            }
            ContractStatus.BLOCKED -> {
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

    fun showDialog(
        title: String,
        message: String,
        primaryLabel: String? = null,
        secondaryUrl: String? = null,
        isSuspended: Boolean = false,
        phoneNumber: String?,
    ) {
        // The layout is only a shell. InstructionsDialogListener fills it in once the dialog is
        // shown.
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
     * iconRes -1 means no resource. The icon then comes from iconUrl, and without one the icon
     * view is shrunk instead.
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
            // LayoutParams and margins take raw pixels here: 32 px height and 16 px top margin.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 32)
            params.setMargins(0, 16, 0, 0)
            cardBinding.iconView.layoutParams = params
        }

        if (!title.isNullOrEmpty()) {
            cardBinding.titleView.text = title
        }
        // The info icon and its click only appear when there is a description. helpUrl and title
        // are passed through as given.
        if (!description.isNullOrEmpty()) {
            cardBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_circle, 0)
            cardBinding.titleView.setOnClickListener(ActionClickListener(this, helpUrl, title, description))
        }

        // Prepaid cards count down ("remaining"), others count up ("used").
        val unitText = getString(if (isPrepaid) R.string.remaining else R.string.used)

        if (!hint.isNullOrEmpty()) {
            // From API 24 the hint goes through m_2.j. Older versions use the deprecated
            // single-argument Html.fromHtml.
            cardBinding.hintView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompat.fromHtml(hint, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(hint)
            }
        } else {
            cardBinding.hintView.hide()
        }

        cardBinding.zeroImage.setVisibility(isDisabled)

        // Without usage figures only the total is shown next to a fixed label
        if (isUnlimited || isDisabled) {
            if (!dataTotal.isNullOrEmpty()) {
                cardBinding.summaryView.text = "$dataTotal $unitText"
            }
            cardBinding.statText.setText(R.string.unlimited_roaming)
        } else {
            // The summary is skipped when the two figures are equal. For example, used "2 GB" and
            // total "10 GB" gives "2 GB used".
            if (!dataUsed.isNullOrEmpty() && dataTotal != null && !dataUsed.equals(dataTotal)) {
                cardBinding.summaryView.text = "$dataUsed $unitText"
            }
            val statBuilder = SpannableStringBuilder()
            // Falls back to the used figure, then to an empty string when both are null.
            statBuilder.append(dataTotal ?: dataUsed ?: "")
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
            // The unit and its leading space get the smaller label size. With "10 GB" plus "
            // used", the value spans 0..5 and the unit spans 5..10.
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

        // The activated state follows isSuspended even when badgeLabel overrides the text.
        cardBinding.labelText.isActivated = isSuspended
        cardBinding.labelText.text = when {
            !badgeLabel.isNullOrEmpty() -> badgeLabel
            isSuspended -> getString(R.string.suspended)
            else -> getString(R.string.active)
        }
        // A disabled label gets no click listener at all.
        cardBinding.labelText.isEnabled = isActionEnabled
        if (isActionEnabled) {
            cardBinding.labelText.setOnClickListener { action(cardBinding) }
        }
        // Appended, so earlier cards in parent stay.
        parent.addView(cardBinding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation just finishes this activity.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
