/*
 * Callback that draws the TV overview's data into a TvOverviewFragment's views. Kind 0 takes a
 * UiState: progress toggles the progress bar, and an error puts a retry control into the buttons
 * layout. Success walks ServiceDetails section by section, filling each card or hiding it when its
 * data is null or empty. Any other kind takes an Amount and only passes its formatted value to
 * showBalance. Clicks and dialogs are wired through ServiceActionCallback, ServiceClickListener,
 * ClickHandler and ClickRouter, each holding the fragment and, where needed, the details.
 */
package app.overview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Iterator;
import java.util.List;

import app.dialogs.BannerViewBinder;
import app.click.ClickHandler;
import app.companion.FragmentCompanion;
import kotlin.NoWhenBranchMatchedException;
import app.dialogs.DialogUtils;
import app.ui.listeners.ClickRouter;
import app.services.ServiceType;
import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;
import app.subscription.SubscriptionState;
import app.views.ViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DetailCardBinding;
import me.mtel.android.domain.dto.AddOn;
import me.mtel.android.domain.dto.Amount;
import me.mtel.android.domain.dto.Banner;
import me.mtel.android.domain.dto.ServiceDetails;

public final class OverviewStateHandler implements Function1 {

    /**
     * Selects the branch in invoke: 0 expects a UiState and anything else an Amount. A mismatched
     * argument fails the cast in that branch with ClassCastException.
     */
    public final int kind;
    public final TvOverviewFragment fragment;

    public OverviewStateHandler(TvOverviewFragment tvOverviewFragment, int i) {
        this.kind = i;
        this.fragment = tvOverviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiState uiState = (UiState) obj;

                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                boolean isProgress = uiState instanceof ProgressResult;
                TvOverviewFragment fragment = this.fragment;

                // A progress state carries a loading flag that goes straight to the progress bar,
                // and the rest of the screen is left as it was.
                if (isProgress) {
                    ProgressBar progressBar = fragment.getBinding().progressBar;
                    ViewUtils.setLoading(progressBar, ((ProgressResult) uiState).loading);
                } else if (uiState instanceof ErrorResult) {
                    FrameLayout buttonsLayout = fragment.getBinding().buttonsLayout;
                    // The retry action is kind 1, which reloads the DetailViewModel rather than
                    // calling loadServiceData.
                    DialogUtils.showRetry(buttonsLayout, new OverviewRefreshAction(fragment, 1));
                } else {
                    // Progress, error and success are the accepted subtypes; any other UiState
                    // throws here instead of being ignored.
                    if (!(uiState instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ServiceDetails details = (ServiceDetails) ((SuccessResult) uiState).data;

                    fragment.getBinding().toolbar.setTitle(details.headerTitle);
                    fragment.getBinding().descriptionText.setText(details.headerDescription);

                    // The unsuspend confirmation (ServiceActionCallback kind 1) exists only when
                    // the details carry an unsuspended price. Otherwise applyContractStatus gets
                    // null.
                    ServiceActionCallback unsuspendAction = details.unsuspendedPrice != null ? new ServiceActionCallback(fragment, details, 1) : null;

                    FrameLayout buttonsLayout = fragment.getBinding().buttonsLayout;
                    FrameLayout overlayContainer = fragment.getBinding().overlayContainer;
                    ProgressBar progressBar = fragment.getBinding().progressBar;

                    String serviceId = fragment.serviceId;
                    // A null serviceId throws UninitializedPropertyAccessException naming the
                    // property, instead of passing null on.
                    if (serviceId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceId");
                        throw null;
                    }
                    fragment.applyContractStatus(buttonsLayout, overlayContainer, progressBar, details.contractStatus, serviceId, unsuspendAction);

                    ServiceDetails.SuspensionProtection suspensionProtection = details.suspensionProtection;
                    // The protection card is shown with protection and hidden again without it.
                    if (suspensionProtection != null) {
                        ViewUtils.show((MaterialCardView) fragment.getBinding().includedBinding.card);
                        ((TextView) fragment.getBinding().includedBinding.messageText).setText(fragment.getString(2131952367, suspensionProtection.formattedValue));
                        ((MaterialButton) fragment.getBinding().includedBinding.actionButton).setOnClickListener(new ServiceClickListener(fragment, details));
                    } else {
                        ViewUtils.hide((MaterialCardView) fragment.getBinding().includedBinding.card);
                    }

                    ServiceDetails.Balance balance = details.balance;
                    // A missing balance is passed on as null, so showBalance receives both the
                    // present and the absent case.
                    fragment.showBalance(balance != null ? balance.formattedValue : null);

                    Integer sviValue;
                    Integer hdValue;
                    List averageServiceUsages = details.averageServiceUsages;
                    List resources;
                    ServiceDetails.AverageServiceUsage usage;
                    // Only the first usage entry is read. A null or empty list, or a null first
                    // entry, leaves resources null, and then both values below are null.
                    if (averageServiceUsages != null && (usage = (ServiceDetails.AverageServiceUsage) CollectionsKt.firstOrNull(averageServiceUsages)) != null) {
                        resources = usage.resources;
                    } else {
                        resources = null;
                    }
                    if (resources != null) {
                        // Linear search for the first resource whose id equals "svi"; later
                        // duplicates are ignored. Intrinsics.areEqual also accepts a null id
                        // without throwing.
                        Iterator iterator = ((Iterable) resources).iterator();
                        Object foundResource = null;
                        while (iterator.hasNext()) {
                            Object resource = iterator.next();
                            if (Intrinsics.areEqual(((ServiceDetails.AverageServiceUsage.Resource) resource).id, "svi")) {
                                foundResource = resource;
                                break;
                            }
                        }
                        ServiceDetails.AverageServiceUsage.Resource sviResourceCandidate = (ServiceDetails.AverageServiceUsage.Resource) foundResource;
                        // The value is narrowed to int by the cast. A missing svi resource gives
                        // null, not 0, so its line is hidden further down.
                        sviValue = sviResourceCandidate != null ? Integer.valueOf((int) sviResourceCandidate.value) : null;
                    } else {
                        sviValue = null;
                    }

                    if (resources != null) {
                        // Same search as above, for the first resource with id "hd".
                        Iterator iterator2 = ((Iterable) resources).iterator();
                        Object foundResource2 = null;
                        while (iterator2.hasNext()) {
                            Object resource = iterator2.next();
                            if (Intrinsics.areEqual(((ServiceDetails.AverageServiceUsage.Resource) resource).id, "hd")) {
                                foundResource2 = resource;
                                break;
                            }
                        }
                        ServiceDetails.AverageServiceUsage.Resource hdResourceCandidate = (ServiceDetails.AverageServiceUsage.Resource) foundResource2;
                        hdValue = hdResourceCandidate != null ? Integer.valueOf((int) hdResourceCandidate.value) : null;
                    } else {
                        hdValue = null;
                    }

                    // The whole usage card is hidden only when both values are missing. Otherwise
                    // each missing line is hidden on its own and the card's visibility is not
                    // changed.
                    if (sviValue == null && hdValue == null) {
                        ViewUtils.hide(fragment.getBinding().usageCard);
                    } else {
                        Context context = fragment.requireContext();
                        // Colour and pixel size are resolved once and shared by both value spans.
                        int accentColor = ContextCompat.getColor(context, 2131100222);
                        int drawableSizePx = fragment.requireContext().getResources().getDimensionPixelSize(2131166009);
                        if (sviValue != null) {
                            TextView sviText = fragment.getBinding().sviText;
                            SpannableStringBuilder fullText = new SpannableStringBuilder(fragment.getString(2131952417)).append(" ");
                            // Both spans cover only the number, not the label. The false flag
                            // makes the size a pixel value, matching getDimensionPixelSize.
                            // Example: a 5-character label plus the space gives valueStart 6; for
                            // a value of 42 valueEnd is 8, so characters 6 to 8 get colour and
                            // size.
                            Object[] spans = new Object[]{new ForegroundColorSpan(accentColor), new AbsoluteSizeSpan(drawableSizePx, false)};
                            int valueStart = fullText.length();
                            fullText.append(sviValue.toString());
                            int valueEnd = fullText.length();
                            for (int i = 0; i < 2; i = i + 1) {
                                fullText.setSpan(spans[i], valueStart, valueEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            sviText.setText(fullText);
                        } else {
                            View finalSviText = fragment.getBinding().sviText;
                            ViewUtils.hide(finalSviText);
                        }

                        if (hdValue != null) {
                            TextView hdText = fragment.getBinding().hdText;
                            SpannableStringBuilder fullText = new SpannableStringBuilder(fragment.getString(2131952416)).append(" ");
                            // Same construction as the svi line, with fresh span instances for
                            // this text.
                            Object[] spans = new Object[]{new ForegroundColorSpan(accentColor), new AbsoluteSizeSpan(drawableSizePx, false)};
                            int valueStart = fullText.length();
                            fullText.append(hdValue.toString());
                            int valueEnd = fullText.length();
                            for (int i = 0; i < 2; i = i + 1) {
                                fullText.setSpan(spans[i], valueStart, valueEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            hdText.setText(fullText);
                        } else {
                            View finalHdText = fragment.getBinding().hdText;
                            ViewUtils.hide(finalHdText);
                        }
                    }

                    List<AddOn> addOns = details.activatedAddons;
                    // A null or empty add-on list hides both the label and the container.
                    if (addOns == null || addOns.isEmpty()) {
                        ViewUtils.hide(fragment.getBinding().addonsLabel);
                        ViewUtils.hide(fragment.getBinding().contentContainer);
                    } else {
                        // Old rows are removed first, so a repeated success state rebuilds the
                        // list rather than appending duplicates.
                        fragment.getBinding().contentContainer.removeAllViews();
                        for (AddOn addOn : addOns) {
                            // One card per add-on. Its root container is added to contentContainer
                            // at the end of the iteration.
                            DetailCardBinding itemBinding = DetailCardBinding.inflate(fragment.getLayoutInflater(), fragment.getBinding().contentContainer);

                            String addOnName = addOn.name;
                            ((TextView) itemBinding.badgeText).setText(addOnName);
                            View detailsView = itemBinding.detailsView;
                            TextView subtitleText = (TextView) itemBinding.subtitleText;
                            Integer channelsAmount = addOn.channelsAmount;
                            // The channel count line and its details view are shown or hidden
                            // together. Both are set either way, so each card follows its own
                            // add-on.
                            if (channelsAmount != null) {
                                String channelsInfo = fragment.getString(2131952402, channelsAmount);
                                subtitleText.setText(channelsInfo);
                                ViewUtils.show(subtitleText);
                                ViewUtils.show(detailsView);
                            } else {
                                ViewUtils.hide(subtitleText);
                                ViewUtils.hide(detailsView);
                            }
                            View footerView = itemBinding.footerView;
                            TextView titleText = (TextView) itemBinding.titleText;
                            String activationDate = addOn.activationDate;
                            if (activationDate != null) {
                                String activationInfo = fragment.getString(2131952400, activationDate);
                                titleText.setText(activationInfo);
                                ViewUtils.show(titleText);
                                ViewUtils.show(footerView);
                            } else {
                                ViewUtils.hide(titleText);
                                ViewUtils.hide(footerView);
                            }
                            // This view is cast to MaterialButton and hidden for every add-on
                            // card.
                            MaterialButton secondaryButton = (MaterialButton) itemBinding.card;
                            ViewUtils.hide(secondaryButton);

                            // Each card's primary button gets its own ClickHandler, holding that
                            // add-on, kind 23 and the fragment.
                            ClickHandler clickHandler = new ClickHandler(addOn, 23, fragment);
                            MaterialButton primaryButton = (MaterialButton) itemBinding.primaryButton;
                            primaryButton.setOnClickListener(clickHandler);

                            CardView rootContainer = (CardView) itemBinding.container;
                            fragment.getBinding().contentContainer.addView(rootContainer);
                        }
                        ViewUtils.show(fragment.getBinding().addonsLabel);
                        ViewUtils.show(fragment.getBinding().contentContainer);
                    }

                    List devices = details.devices;
                    // Devices use the same null-or-empty rule. Rendering is left to renderDevices
                    // with the service id and ServiceType.TV.
                    if (devices == null || devices.isEmpty()) {
                        ViewUtils.hide(fragment.getBinding().devicesLabel);
                        ViewUtils.hide(fragment.getBinding().devicesContainer);
                    } else {
                        String serviceIdForDevices = fragment.serviceId;
                        if (serviceIdForDevices == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceId");
                            throw null;
                        }
                        fragment.renderDevices(serviceIdForDevices, ServiceType.TV, devices, fragment.getBinding().devicesContainer);
                        ViewUtils.show(fragment.getBinding().devicesLabel);
                        ViewUtils.show(fragment.getBinding().devicesContainer);
                    }

                    List deviceBills = details.deviceBills;
                    // Bills follow the same null-or-empty rule as add-ons and devices.
                    if (deviceBills == null || deviceBills.isEmpty()) {
                        ViewUtils.hide(fragment.getBinding().billsLabel);
                        ViewUtils.hide(fragment.getBinding().billsContainer);
                    } else {
                        fragment.renderBills(fragment.getBinding().billsContainer, deviceBills);
                        ViewUtils.show(fragment.getBinding().billsLabel);
                        ViewUtils.show(fragment.getBinding().billsContainer);
                    }

                    Banner banner = details.banner;
                    // With no banner, both banner containers keep whatever they held before. With
                    // a banner, both are cleared and only one is bound. The personalized container
                    // gets flag true and ServiceActionCallback kind 2 when hasPersonalizedOffers
                    // is set. Otherwise the plain container gets false and kind 3.
                    if (banner != null) {
                        fragment.getBinding().personalizedBannerContainer.removeAllViews();
                        fragment.getBinding().bannerContainer.removeAllViews();

                        if (details.hasPersonalizedOffers) {
                            FrameLayout personalizedBannerContainer = fragment.getBinding().personalizedBannerContainer;
                            Context context2 = fragment.requireContext();
                            BannerViewBinder.bind(personalizedBannerContainer, context2, banner, true, new ServiceActionCallback(fragment, details, 2));
                        } else {
                            FrameLayout bannerContainer = fragment.getBinding().bannerContainer;
                            Context context3 = fragment.requireContext();
                            BannerViewBinder.bind(bannerContainer, context3, banner, false, new ServiceActionCallback(fragment, details, 3));
                        }
                    }

                    String formattedContractEndDate = details.formattedContractEndDate;
                    // A null or empty end date shows the same status string as a subscription
                    // without contract obligation, and contractEndDateText is not touched.
                    if (formattedContractEndDate == null || formattedContractEndDate.length() == 0) {
                        fragment.getBinding().contractStatusText.setText(2131952154);
                    } else {
                        SubscriptionState withoutObligation = SubscriptionState.WITHOUT_CONTRACT_OBLIGATION;
                        SubscriptionState subscriptionState = details.subscriptionState;
                        // With an end date, an expired obligation gets one status string and every
                        // other obligation state another. The date itself is shown in both cases.
                        if (subscriptionState != withoutObligation) {
                            TextView contractStatusText = fragment.getBinding().contractStatusText;

                            SubscriptionState expired = SubscriptionState.EXPIRED_CONTRACT_OBLIGATION;
                            contractStatusText.setText(subscriptionState != expired ? 2131952149 : 2131952150);

                            fragment.getBinding().contractEndDateText.setText(formattedContractEndDate);

                            SubscriptionState onGoingNotice = SubscriptionState.ONGOING_CONTRACT_OBLIGATION_3_MONTHS_BEFORE_EXPIRATION;
                            // Only the three-months-before-expiration state calls alignBelow with
                            // the contract notice card; other states leave the layout as it is.
                            if (subscriptionState == onGoingNotice) {
                                ViewUtils.alignBelow(fragment.getBinding().contentLayout, fragment.getBinding().contractNoticeCard, 1);
                            }
                        } else {
                            fragment.getBinding().contractStatusText.setText(2131952154);
                        }
                    }

                    fragment.getBinding().actionCard.setOnClickListener(new ClickRouter(22, fragment));
                    // Listeners are set again on each success. The channels button's listener is
                    // replaced so it holds the latest details.
                    fragment.getBinding().channelsButton.setOnClickListener(new ServiceClickListener(details, fragment));

                    // Ends by expanding the app bar and scrolling the content to the top, so each
                    // rendered state starts at the header.
                    fragment.getBinding().appBar.setExpanded(true);
                    ViewUtils.scrollToTop(fragment.getBinding().contentLayout);
                }
                return unit;
            }
            default: {
                // Any kind other than 0 expects an Amount and only updates the balance text.
                Amount amount = (Amount) obj;

                FragmentCompanion lazyFactory = TvOverviewFragment.cache;
                String formattedValue = amount.formattedValue;
                this.fragment.showBalance(formattedValue);
                return unit;
            }
        }
    }
}
