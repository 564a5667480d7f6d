package app.overview

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.DetailScreenBinding2
import app.ui.binding.RowBinding

/*
 * The names the overview handlers and coroutines (PostpaidDetailsHandler, the unsuspend actions)
 * use for the views of the mobile overview binding (fragment_overview_mobile), read from the
 * binding's fields. The Java side of the fragment uses the same views under the field names:
 * the retry/message anchor is statusContainer, the content section that fades in after a load is
 * actionsLayout (hidden by loadOverview), and resource rows go into progressLayout.
 */

/** Snackbar parent and contract-status card container (also the subscriber load's container). */
val DetailScreenBinding2.rootLayout: FrameLayout get() = statusContainer
val DetailScreenBinding2.dialogAnchor: FrameLayout get() = statusContainer
val DetailScreenBinding2.contractContainer: FrameLayout get() = footerContainer
val DetailScreenBinding2.headerDescription: TextView get() = footerText
val DetailScreenBinding2.suspensionProtection: RowBinding get() = viewModelBinding
val DetailScreenBinding2.addonsContainer: LinearLayout get() = progressLayout
val DetailScreenBinding2.contractTitle: TextView get() = statusText
val DetailScreenBinding2.contractText: TextView get() = labelText
val DetailScreenBinding2.contractFooter: View get() = infoCard
val DetailScreenBinding2.contractSection: LinearLayout get() = actionsLayout
val DetailScreenBinding2.primaryBannerContainer: FrameLayout get() = rightPanel
val DetailScreenBinding2.secondaryBannerContainer: FrameLayout get() = leftPanel
val DetailScreenBinding2.activatedServicesList: LinearLayout get() = headerLayout
val DetailScreenBinding2.addonsSection: TextView get() = titleText
val DetailScreenBinding2.billsList: LinearLayout get() = detailsLayout
val DetailScreenBinding2.billsHeader: TextView get() = nameText

/** The line's action buttons and their group. */
val DetailScreenBinding2.mobileActions: LinearLayout get() = summaryLayout
val DetailScreenBinding2.secondaryButton: View get() = warningCard
val DetailScreenBinding2.detailsButton: View get() = summaryCard
val DetailScreenBinding2.paymentButton: View get() = progressCard
val DetailScreenBinding2.topUpButton: View get() = valueText
val DetailScreenBinding2.suspendButton: View get() = footerSubtitle
val DetailScreenBinding2.unsuspendButton: View get() = warningText
val DetailScreenBinding2.installmentButton: View get() = progressText
val DetailScreenBinding2.infoButton: View get() = captionText
val DetailScreenBinding2.helpButton: View get() = divider
val DetailScreenBinding2.contactButton: View get() = warningDivider
