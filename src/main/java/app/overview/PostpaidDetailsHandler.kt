/*
 * Acts as a callback object for the mobile overview fragment. With kind 0 it takes a UiState and
 * renders the postpaid service-details screen. Any other kind takes an Amount and only refreshes
 * the contract info line. Progress toggles the progress bar, an error offers a retry that requests
 * service details again, and success walks one ServiceDetails from top to bottom: header,
 * suspension protection, contract status, balance, usage groups, contract footer, banners,
 * activated addons, device bills and action buttons. The success path stores the balance's
 * formatted expiry date in owner.serviceId, and the Amount path reads it back. So an Amount that
 * arrives before any success shows a null second value.
 */
package app.overview

import android.view.ViewGroup
import android.widget.TextView
import app.dialogs.BannerViewBinder
import app.dialogs.ResponseHandler
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import app.network.UiState
import app.services.ServiceType
import model.ServiceSubscriptionType
import app.subscription.SubscriptionState
import app.ui.binding.CardScreenBinding
import app.ui.binding.LabelItemBinding
import app.views.alignVertically
import app.views.fadeIn
import app.views.gone
import app.views.setLoading
import app.views.visible
import me.mtel.android.R
import me.mtel.android.domain.dto.Amount
import me.mtel.android.domain.dto.ServiceDetails

/**
 * kind picks the branch in invoke: 0 expects a UiState and any other value expects an Amount. arg0
 * is cast without a check, so the wrong type for the kind throws ClassCastException.
 */
class PostpaidDetailsHandler(val owner: OverviewMobileFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg0: Any?) {
        when (kind) {
            0 -> {
                val it = arg0 as UiState

                // A state other than these three leaves the screen unchanged.
                when (it) {
                    is ProgressResult -> {
                        owner.binding.progressBar.setLoading(it.loading)
                    }
                    is ErrorResult -> {
                        // The retry only asks the fragment to fetch service details again. Nothing
                        // on screen is reset here.
                        ResponseHandler.showRetry(owner.binding.rootLayout) {
                            owner.action(OverviewMobileViewModel.ACTION_FETCH_SERVICE_DETAILS)
                        }
                    }
                    is SuccessResult -> {
                        // The payload is cast directly, so a SuccessResult carrying anything other
                        // than ServiceDetails throws here.
                        val serviceDetails = it.data as ServiceDetails
                        owner.binding.toolbar.title = serviceDetails.headerTitle
                        owner.binding.headerDescription.text = serviceDetails.headerDescription

                        //suspension protection
                        val suspensionProtection = serviceDetails.suspensionProtection
                        // The card needs both a protection amount and a MOBILE_POSTPAID
                        // subscription. In every other case it is hidden, so a card shown for an
                        // earlier result does not linger.
                        if(suspensionProtection != null
                            && serviceDetails.subscriptionType == ServiceSubscriptionType.MOBILE_POSTPAID){
                            owner.binding.suspensionProtection.card.visible()
                            owner.binding.suspensionProtection.messageText.text = owner.getString(R.string.protection_amount,suspensionProtection.formattedValue)
                            owner.binding.suspensionProtection.actionButton.setOnClickListener {

                                // The second argument is null, and the whole ServiceDetails
                                // travels as the third so the next screen can read from it.
                                owner.action(OverviewMobileViewModel.ACTION_NAVIGATE_TO_UNSUSPEND_PROTECTION,null,serviceDetails)
                                }

                        } else {
                            owner.binding.suspensionProtection.card.gone()
                        }

                        // There is no else branch, so for other subscription types secondaryButton
                        // keeps whatever visibility and listener it already had.
                        if (serviceDetails.subscriptionType == ServiceSubscriptionType.MOBILE_POSTPAID){
                            owner.binding.secondaryButton.visible()
                            owner.binding.secondaryButton.setOnClickListener {
                                owner.action(
                                    OverviewMobileViewModel.ACTION_SHOW_TARIFF,
                                    null,
                                    serviceDetails
                                )
                            }
                        }





                        //contract status
                        val measurable: (() -> Unit)? = if(serviceDetails.unsuspendedPrice != null){
                            {
                                // The callback exists only when unsuspendedPrice is present, and
                                // applyContractStatus receives null otherwise. When tapped, it
                                // sends that price with ACTION_UNSUSPEND_PROTECTION.
                                owner.action(OverviewMobileViewModel.ACTION_UNSUSPEND_PROTECTION,serviceDetails.unsuspendedPrice)
                            }
                        }else{
                            null
                        }
                        // The contract status is rendered into contractContainer with the
                        // fragment's phoneNumber and the optional callback built above.
                        owner.binding.rootLayout.let { rootLayout ->
                            owner.applyContractStatus(
                                rootLayout,
                                owner.binding.contractContainer,
                                owner.binding.progressBar,
                                serviceDetails.contractStatus,
                                owner.phoneNumber,
                                measurable
                            )
                        }





                        //balance
                        val balance = serviceDetails.balance
                        // This stores the balance's formatted expiry date, or null when there is
                        // no balance. The Amount branch at the end passes it back into
                        // showContractInfo alongside a new value.
                        owner.serviceId = balance?.formattedExpiredDate

                        // With no balance, both arguments are null.
                        owner.showContractInfo(balance?.formattedValue, balance?.formattedExpiredDate)
                        //addons
                        val averageServiceUsages = serviceDetails.averageServiceUsages
                        // A null or empty usage list hides the whole addons container without
                        // clearing its old children.
                        if (averageServiceUsages != null && averageServiceUsages.isNotEmpty()) {
                            // Only the first group typed ROAMING feeds the second section, so any
                            // later ROAMING group is ignored.
                            val roamingServiceUsages =
                                averageServiceUsages.firstOrNull { it.type == "ROAMING" }
                            val resources = roamingServiceUsages?.resources
                            // Every non-ROAMING group's resources are flattened in order, and a
                            // null list adds nothing. Example: groups DATA (2 items), ROAMING (1
                            // item) and SMS (null) give 2 addons and 1 roaming resource.
                            val addons = averageServiceUsages
                                .asSequence()
                                .filter { it.type != "ROAMING" }
                                .flatMap { it.resources.orEmpty() }
                                .toList()
                            // The container is rebuilt only if at least one of the two lists has
                            // items. Otherwise it is hidden and keeps its old children.
                            if ((resources != null && resources.isNotEmpty()) || addons.isNotEmpty()) {
                                // Clearing first stops a repeated success from stacking duplicate
                                // labels and rows.
                                owner.binding.addonsContainer.removeAllViews()

                                if (addons.isNotEmpty()){
                                    // The non-ROAMING section comes first, under the applications
                                    // label.
                                    val labelItemBinding = LabelItemBinding.inflate(
                                        owner.layoutInflater, owner.binding.addonsContainer
                                    )
                                    labelItemBinding.labelText.text = owner.getString(R.string.applications)
                                    owner.binding.addonsContainer.addView(labelItemBinding.root as TextView)
                                    // The non-ROAMING resources go to showResourceUsage after
                                    // their label has been added.
                                    owner.showResourceUsage(addons)
                                }
                                // isNullOrEmpty smart-casts resources to non-null for the
                                // showResourceUsage call below.
                                if (!resources.isNullOrEmpty()) {
                                    val labelItemBinding = LabelItemBinding.inflate(
                                        owner.layoutInflater, owner.binding.addonsContainer
                                    )
                                    labelItemBinding.labelText.text = owner.getString(R.string.addons)
                                    // Top padding is added only when the applications section sits
                                    // above, so it separates the two sections.
                                    labelItemBinding.labelText.apply {
                                        if (addons.isNotEmpty())
                                            setPadding(0,owner.resources.getDimensionPixelSize(R.dimen.padding_medium),0,0)
                                    }
                                    owner.binding.addonsContainer.addView(labelItemBinding.root as TextView)
                                    owner.showResourceUsage(resources)
                                }
                                // The porta item is added last, and only for a POSTPAID owner type
                                // when at least one list was shown.
                                if (owner.type == ServiceType.POSTPAID) {
                                    val portaTextView = owner.layoutInflater.inflate(
                                        R.layout.item_porta_payer, owner.binding.addonsContainer, false
                                    )
                                    owner.binding.addonsContainer.addView(portaTextView)
                                }
                                owner.binding.addonsContainer.visible()
                            } else owner.binding.addonsContainer.gone()
                        } else owner.binding.addonsContainer.gone()


                        // The contract footer is filled and shown only for MOBILE_POSTPAID, and
                        // hidden for every other type.
                        val isMobile = serviceDetails.subscriptionType == ServiceSubscriptionType.MOBILE_POSTPAID
                        if (isMobile){
                            //contract expiry date
                            val contractEndDate = serviceDetails.formattedContractEndDate.orEmpty()
                            // A null or empty end date gives the no-obligation title and leaves
                            // contractText unchanged.
                            if (contractEndDate.isNotEmpty()) {
                                // With an end date, the title follows the state.
                                // WITHOUT_CONTRACT_OBLIGATION gives no_obligation,
                                // EXPIRED_CONTRACT_OBLIGATION gives expired, and any other state
                                // gives expires plus the date.
                                if (serviceDetails.subscriptionState != SubscriptionState.WITHOUT_CONTRACT_OBLIGATION) {
                                    if (serviceDetails.subscriptionState == SubscriptionState.EXPIRED_CONTRACT_OBLIGATION) {
                                        owner.binding.contractTitle.setText(R.string.expired)
                                    } else {
                                        owner.binding.contractTitle.setText(R.string.expires)
                                    }
                                    owner.binding.contractText.text =
                                        contractEndDate
                                    // In the last three months before expiration the section is
                                    // aligned vertically with the footer using argument 1. Every
                                    // other obligation state instead sets the footer's bottom
                                    // margin.
                                    if (serviceDetails.subscriptionState === SubscriptionState.ONGOING_CONTRACT_OBLIGATION_3_MONTHS_BEFORE_EXPIRATION) {
                                        owner.binding.contractSection.alignVertically(
                                            owner.binding.contractFooter,
                                            1
                                        )
                                    } else {
                                        val layoutParams = owner.binding.contractFooter
                                            .layoutParams as ViewGroup.MarginLayoutParams
                                        // The margin is changed on the existing params object in
                                        // place.
                                        layoutParams.bottomMargin = owner.resources.getDimensionPixelSize(R.dimen.padding_medium)
                                    }
                                } else {
                                    owner.binding.contractTitle.setText(R.string.no_obligation)
                                }
                            } else {
                                //No contract state
                                owner.binding.contractTitle.setText(R.string.no_obligation)

                            }
                            // The footer is made visible in every branch above, including the
                            // no-obligation ones.
                            owner.binding.contractFooter.visible()

                        }
                        else {
                            owner.binding.contractFooter.gone()

                        }

                        //banners
                        val banner = serviceDetails.banner
                        // With no banner, both containers are left as they were. Otherwise both
                        // are cleared, so the banner appears in exactly one of them.
                        if (banner != null) {
                            owner.binding.primaryBannerContainer
                                .removeAllViews()
                            owner.binding.secondaryBannerContainer
                                .removeAllViews()
                            // Personalized offers put the banner in the primary container with the
                            // flag set to true. Otherwise it goes to the secondary container with
                            // false. Both tap handlers send the banner's actionUrl.
                            if (serviceDetails.hasPersonalizedOffers) {
                                BannerViewBinder.bind(
                                    owner.binding.primaryBannerContainer,
                                    owner.requireContext(),
                                    banner,
                                    true
                                ) {
                                    owner.action(
                                        OverviewMobileViewModel.ACTION_BANNER_ACTION,
                                        banner.actionUrl
                                    )
                                }
                            } else {
                                BannerViewBinder.bind(
                                    owner.binding.secondaryBannerContainer,
                                    owner.requireContext(),
                                    banner,
                                    false
                                ) {
                                    owner.action(
                                        OverviewMobileViewModel.ACTION_BANNER_ACTION,
                                        banner.actionUrl
                                    )
                                }
                            }
                        }

                        //activeServices
                        val activeServices = serviceDetails.activatedAddons
                        // A null or empty list hides both the section and the list, leaving old
                        // cards inside.
                        if (!activeServices.isNullOrEmpty()){
                            // The list is cleared before rebuilding so cards from an earlier
                            // result do not remain.
                            owner.binding.activatedServicesList.removeAllViews()
                            // One card is inflated per addon, and parts of its binding are cast to
                            // TextView, so the layout must provide TextViews there.
                            activeServices.forEach { addon ->
                                val cardBinding = CardScreenBinding.inflateAlternate(
                                    owner.layoutInflater, owner.binding.activatedServicesList
                                )
                                (cardBinding.rootView as TextView).text = addon.name
                                // progressView is shown or hidden together with the activation
                                // date, and it is hidden again below for a non-recurring addon
                                // with no expiration date.
                                val expiry = cardBinding.progressView
                                val activationDate = cardBinding.actionRow as TextView
                                val date = addon.activationDate
                                // Example: a non-recurring addon with an activation date but no
                                // expiration date ends with the date visible, progressView gone
                                // and toolbarView empty.
                                if (date!=null){

                                    activationDate.text = owner.getString(R.string.activation_date,date)
                                    activationDate.visible()
                                    expiry.visible()
                                }
                                else{
                                    activationDate.gone()
                                    expiry.gone()
                                }
                                // A recurring addon shows the recurring text whatever its
                                // expiration date. A non-recurring one shows addon_expires with
                                // its date when one is present.
                                val addonName = cardBinding.toolbarView as TextView
                                if (addon.recurring) {
                                    addonName.text = owner.getString(R.string.recurring)
                                } else {
                                    val expirationDate = addon.expirationDate.orEmpty()
                                    if (expirationDate.isNotEmpty()) {
                                        addonName.text = owner.getString(R.string.addon_expires, expirationDate)
                                    } else {
                                        addonName.text = null
                                        expiry.gone()
                                    }
                                }
                                // firstLabel is hidden, and secondLabel is the view added to the
                                // list for this addon.
                                cardBinding.firstLabel.gone()
                                owner.binding.activatedServicesList.addView(cardBinding.secondLabel)
                            }

                            // The section and the list are shown together only when at least one
                            // addon was added.
                            owner.binding.addonsSection.visible()
                            owner.binding.activatedServicesList.visible()
                        }
                        else{
                            owner.binding.addonsSection.gone()
                            owner.binding.activatedServicesList.gone()
                        }


                        //device bills
                        val bills = serviceDetails.deviceBills
                        // Bills and their header are rendered and shown together, or both hidden
                        // when the list is null or empty.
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


                        //mobile actions
                        owner.binding.detailsButton.setOnClickListener {
                            // This sends null and the whole ServiceDetails, the same argument
                            // shape as the tariff and unsuspend-navigation actions.
                            owner.action(
                                OverviewMobileViewModel.ACTION_SHOW_MORE,
                                null,
                                serviceDetails
                            )
                        }
                        // The payment button sends ACTION_NAVIGATE with no extra arguments, as do
                        // all the navigation buttons below.
                        owner.binding.paymentButton.setOnClickListener {
                            owner.action(OverviewMobileViewModel.ACTION_NAVIGATE)
                        }
                        // For MOBILE_POSTPAID the mobileActions group is hidden while listeners
                        // are still set on topUp, suspend and unsuspend. For other types those
                        // buttons, installment and info are hidden, and only help and contact get
                        // listeners.
                        if (serviceDetails.subscriptionType == ServiceSubscriptionType.MOBILE_POSTPAID) {
                            owner.binding.mobileActions.gone()
                            owner.binding.topUpButton.setOnClickListener {
                                owner.action(OverviewMobileViewModel.ACTION_NAVIGATE)
                            }
                            owner.binding.suspendButton.setOnClickListener {
                                owner.action(OverviewMobileViewModel.ACTION_NAVIGATE)
                            }
                            owner.binding.unsuspendButton.setOnClickListener {
                                owner.action(OverviewMobileViewModel.ACTION_NAVIGATE)
                            }
                        } else {
                            owner.binding.suspendButton.gone()
                            owner.binding.installmentButton.gone()
                            owner.binding.topUpButton.gone()
                            owner.binding.unsuspendButton.gone()
                            owner.binding.infoButton.gone()
                            owner.binding.helpButton.setOnClickListener {
                                owner.action(OverviewMobileViewModel.ACTION_NAVIGATE)
                            }
                            owner.binding.contactButton.setOnClickListener {
                                owner.action(OverviewMobileViewModel.ACTION_NAVIGATE)
                            }
                        }
                        // The app bar is expanded and the contract section faded in last, after
                        // every part above has been filled.
                        owner.binding.appBar.setExpanded(true)
                        owner.binding.contractSection.fadeIn()
                    }
                }
            }
            else -> {
                // The non-zero kind path updates only the value shown by showContractInfo and
                // keeps the expiry date stored by the last success.
                val it = arg0 as Amount
                owner.showContractInfo(it.formattedValue,owner.serviceId)

            }
        }
    }

}
