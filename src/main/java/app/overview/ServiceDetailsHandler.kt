/*
 * Acts as a callback object for the tel overview fragment. With kind 0 it turns a UiState into the
 * service-details screen, and any other kind takes an Amount and only refreshes the balance.
 * Progress toggles the progress bar, an error offers a retry that fetches service details again,
 * and success renders from one ServiceDetails: header, contract status, suspension protection,
 * balance, resource usage bars, an optional banner, the contract footer and device bills. Usage
 * rows are built here from an inflated layout, one bar per resource. User actions go back through
 * owner.action with OverviewTelViewModel constants.
 */
package app.overview

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialogs.BannerViewBinder
import app.dialogs.NumberFormats
import app.dialogs.TypefaceStyleSpan
import app.dialogs.ResponseHandler
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import app.network.UiState
import app.subscription.SubscriptionState
import app.views.alignVertically
import app.views.fadeIn
import app.views.gone
import app.views.setLoading
import app.views.visible
import java.util.Locale
import me.mtel.android.R
import me.mtel.android.domain.dto.Amount
import me.mtel.android.domain.dto.ServiceDetails
import me.mtel.android.ui.widget.HorizontalBarChart

/**
 * kind picks the branch: 0 expects a UiState and any other value an Amount. arg0 is cast without a
 * check, so a mismatched type throws ClassCastException.
 */
class ServiceDetailsHandler(val owner: OverviewTelFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg0: Any?) {
        when (kind) {
            0 -> {
                val it = arg0 as UiState

                // A UiState other than these three leaves the screen unchanged.
                when (it) {
                    is ProgressResult -> {
                        owner.binding.progressBar.setLoading(it.loading)
                    }

                    is ErrorResult -> {
                        ResponseHandler.showRetry(owner.binding.rootLayout) {
                            // The retry only asks the fragment to fetch service details again.
                            owner.action(OverviewTelViewModel.ACTION_FETCH_SERVICE_DETAILS)
                        }
                    }

                    is SuccessResult -> {
                        // The payload is cast directly, so any other data type in a SuccessResult
                        // throws here.
                        val serviceDetails = it.data as ServiceDetails

                        owner.binding.toolbar.title = serviceDetails.headerTitle
                        owner.binding.headerDescription.text =
                            serviceDetails.headerDescription

                        // The callback is null when there is no unsuspendedPrice, and otherwise
                        // sends that price with ACTION_UNSUSPEND_PROTECTION.
                        val measurable: (() -> Unit)? = if (serviceDetails.unsuspendedPrice != null) {
                            {
                                owner.action(
                                    OverviewTelViewModel.ACTION_UNSUSPEND_PROTECTION,
                                    serviceDetails.unsuspendedPrice
                                )
                            }
                        } else null

                        // owner.id is what this screen passes to applyContractStatus as the
                        // number.
                        owner.applyContractStatus(
                            owner.binding.rootLayout,
                            owner.binding.contractContainer,
                            owner.binding.progressBar,
                            serviceDetails.contractStatus,
                            owner.id,
                            measurable
                        )

                        //Suspension protection
                        val suspensionProtection = serviceDetails.suspensionProtection
                        // This branch shows the card. A later result without protection
                        // hides it again.
                        if (suspensionProtection != null) {
                            owner.binding.suspensionProtection.card.visible()
                            owner.binding.suspensionProtection.messageText.text =
                                owner.getString(
                                    R.string.protection_amount,
                                    suspensionProtection.formattedValue
                                )
                            // The card's button sends owner.id with ACTION_UNSUSPEND_PROTECTION.
                            // The contract-status callback above sends unsuspendedPrice with the
                            // same action.
                            owner.binding.suspensionProtection.actionButton.setOnClickListener {
                                owner.action(
                                    OverviewTelViewModel.ACTION_UNSUSPEND_PROTECTION,
                                    owner.id
                                )
                            }
                        } else {
                            owner.binding.suspensionProtection.card.gone()
                        }

                        //Balance
                        val balance = serviceDetails.balance
                        // A missing balance passes null to showBalance.
                        owner.showBalance(balance?.formattedValue)

                        //Average service usage
                        val averageServiceUsage = serviceDetails.averageServiceUsages?.flatMap { item ->
                            item.resources.orEmpty()
                        }

                        // Resources from every usage group, ROAMING included, are flattened in
                        // order. A null group list or an all-empty result hides the usage
                        // container and leaves its old rows.
                        val resources = averageServiceUsage
                        if (!resources.isNullOrEmpty()) {
                            owner.binding.usageContainer.visible()

                            // Old rows are removed before rebuilding so a repeated success does
                            // not duplicate bars.
                            owner.binding.usageList.removeAllViews()
                            // Each row reads remainingValue into usedValue and value into
                            // totalValue. A remainingValue of exactly -1 marks the resource as
                            // unlimited.
                            resources.forEach { item ->
                                val usedValue = item.remainingValue
                                val totalValue = item.value

                                val resourceView = owner.layoutInflater.inflate(
                                    R.layout.item_resource_bar, owner.binding.usageList, false
                                )
                                // The double-bang lookups require item_resource_bar to contain all
                                // three ids. A missing one throws NullPointerException.
                                val resourceTitleText = resourceView.findViewById<TextView>(R.id.resource_title_text)!!
                                val resourceUsageText = resourceView.findViewById<TextView>(R.id.resource_usage_text)!!
                                val resourceProgressBar = resourceView.findViewById<HorizontalBarChart>(R.id.resource_progress_bar)!!
                                resourceTitleText.text = item.info

                                // The unlimited case shows the unlimited text upper-cased in the
                                // default locale, sets the three gradient colors and fills the bar
                                // to 1. Otherwise progress is remaining divided by value, so 2 of
                                // 10 gives 0.2.
                                if (usedValue == -1f) {
                                    resourceUsageText.text =
                                        owner.getString(R.string.unlimited).uppercase(Locale.getDefault())
                                    resourceProgressBar.startColor =
                                        ContextCompat.getColor(resourceProgressBar.context, R.color.primary_opposite)
                                    resourceProgressBar.midColor =
                                        ContextCompat.getColor(resourceProgressBar.context, R.color.progress_bar_mid_color)
                                    resourceProgressBar.endColor =
                                        ContextCompat.getColor(resourceProgressBar.context, R.color.progress_bar_end_color)
                                    resourceProgressBar.invalidate()
                                    resourceProgressBar.progress = 1f
                                }
                                else {
                                    // Format usedText and totalText
                                    val usedText =
                                        NumberFormats.shortFormat.format(usedValue).toString()
                                    val totalText =
                                        NumberFormats.shortFormat.format(totalValue)
                                            .toString()

                                    // Build SpannableStringBuilder
                                    val spannableStringBuilder = SpannableStringBuilder(usedText)

                                    // Both span objects style only the appended " / total unit"
                                    // part, and the leading used value keeps the view's default
                                    // style.
                                    val startSpanStyles = arrayOf(
                                        TypefaceStyleSpan(owner.requireContext(), R.font.font_medium),
                                        ForegroundColorSpan(ContextCompat.getColor(owner.requireContext(), R.color.text_hint_opposite))
                                    )
                                    // The length is captured before appending, so the spans start
                                    // right after the used value. Example: used text "2", total
                                    // "10" and unit "GB" give "2 / 10 GB", styled from index 1 to
                                    // the end.
                                    val startSpanLength = spannableStringBuilder.length
                                    // A null unit leaves a trailing space after the total.
                                    val paddedString =
                                        " / $totalText ${item.unitOfMeasure ?: ""}"
                                    spannableStringBuilder.append(paddedString)
                                    // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's
                                    // start is styled and text inserted at its end is not.
                                    for (span in startSpanStyles) {
                                        spannableStringBuilder.setSpan(
                                            span,
                                            startSpanLength,
                                            spannableStringBuilder.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }

                                    // Assign the spannable to resourceUsageText
                                    resourceUsageText.text = spannableStringBuilder

                                    // Set progress
                                    resourceProgressBar.progress =
                                        (usedValue.toFloat() / totalValue.toFloat())
                                }

                                // Each row is attached after its text and progress are set, in the
                                // order of the flattened list.
                                owner.binding.usageList.addView(resourceView)
                            }
                        }
                        else
                            owner.binding.usageContainer.gone()

                        val banner = serviceDetails.banner
                        // The banner is bound only when present, without clearing bannerContainer
                        // first. hasPersonalizedOffers is passed as the flag, and a tap sends the
                        // banner's actionUrl.
                        if (banner != null) BannerViewBinder.bind(
                            owner.binding.bannerContainer,
                            owner.requireContext(), banner, serviceDetails.hasPersonalizedOffers) {
                                owner.action(OverviewTelViewModel.ACTION_BANNER_ACTION, banner.actionUrl)
                            }

                        //Show contract info if available
                        val contractEndDate = serviceDetails.formattedContractEndDate.orEmpty()
                        // A null or empty end date gives the no-obligation title and leaves
                        // contractText unchanged.
                        if (contractEndDate.isNotEmpty()) {
                            // WITHOUT_CONTRACT_OBLIGATION gives no_obligation and
                            // EXPIRED_CONTRACT_OBLIGATION gives expired. Any other state gives
                            // expires and writes the date.
                            if (serviceDetails.subscriptionState != SubscriptionState.WITHOUT_CONTRACT_OBLIGATION) {
                                if (serviceDetails.subscriptionState == SubscriptionState.EXPIRED_CONTRACT_OBLIGATION) {
                                    owner.binding.contractTitle.setText(R.string.expired)
                                } else {
                                    owner.binding.contractTitle.setText(R.string.expires)
                                }
                                owner.binding.contractText.text =
                                    contractEndDate
                                if (serviceDetails.subscriptionState == SubscriptionState.ONGOING_CONTRACT_OBLIGATION_3_MONTHS_BEFORE_EXPIRATION) {
                                    // In the last three months before expiration the section is
                                    // aligned with the footer using argument 0. Otherwise the
                                    // footer's bottom margin is set to 0 in place.
                                    owner.binding.contractSection.alignVertically(
                                        owner.binding.contractFooter, 0
                                    )
                                } else {
                                    val layoutParams = owner.binding.contractFooter
                                        .layoutParams as ViewGroup.MarginLayoutParams
                                    layoutParams.bottomMargin = 0
                                }
                            } else {
                                owner.binding.contractTitle.setText(R.string.no_obligation)
                            }
                        } else {
                            //No contract state
                            owner.binding.contractTitle.setText(R.string.no_obligation)
                        }


                        val bills = serviceDetails.deviceBills
                        // Bills and their header are shown or hidden together, depending on
                        // whether the list has items.
                        if (!bills.isNullOrEmpty()) {
                            owner.renderBills(
                                owner.binding.billsList,
                                bills
                            )
                            owner.binding.billsHeader.visible()
                            owner.binding.billsList.visible()
                        } else {
                            owner.binding.billsHeader.gone()
                            owner.binding.billsList.gone()
                        }


                        // Expanding the app bar and fading in the contract section happen last,
                        // after all content is set.
                        owner.binding.appBar.setExpanded(true)
                        owner.binding.contractSection.fadeIn()
                    }
                }
                }
            else -> {
                // The non-zero kind path refreshes only the balance text with the new amount.
                val it = arg0 as Amount
                owner.showBalance(it.formattedValue)
            }
        }
    }

}
