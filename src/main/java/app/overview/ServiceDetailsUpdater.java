/*
 * Observer callback for OverviewNetFragment, chosen by kind. Kind 0 takes a UiState of
 * ServiceDetails and renders the whole screen; any other kind takes an Amount and only refreshes
 * the balance through showNetwork. On success, kind 0 fills in the toolbar, header, contract
 * status, balance, protection row, speed card, banner, contract date, devices and bills. It then
 * expands the app bar and fades in the contract layout. It reads the fragment's deviceId, which
 * must be set by then, and passes ServiceDetailsAction2 and OverviewRetryAction instances to views
 * as callbacks.
 */
package app.overview;

import app.click.ClickHandler;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.dialogs.BannerViewBinder;
import app.dialogs.TypefaceStyleSpan;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.network.ErrorResult;
import app.network.ProgressResult;
import app.network.SuccessResult;
import app.network.UiState;
import app.services.ServiceType;
import app.subscription.SubscriptionState;
import app.dialogs.DialogUtils;
import app.views.ViewUtils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import me.mtel.android.domain.dto.Amount;
import me.mtel.android.domain.dto.ServiceDetails;

public final class ServiceDetailsUpdater implements Function1 {
    public final int kind;
    public final OverviewNetFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit t = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                UiState state = (UiState) obj;
                OverviewNetFragment this$0 = this.fragment;

                // A progress state only toggles the progress bar. An error puts a retry into
                // loadingContainer, and that retry's OverviewRetryAction kind 0 reloads the view
                // model.
                if (state instanceof ProgressResult) {
                    ViewUtils.setLoading(this$0.getBinding().progressBar, ((ProgressResult) state).loading);
                } else if (state instanceof ErrorResult) {
                    DialogUtils.showRetry(this$0.getBinding().loadingContainer, new OverviewRetryAction(this$0, 0));
                } else {
                    // Any UiState subtype other than the three handled here throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof SuccessResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ServiceDetails details = (ServiceDetails) ((SuccessResult) state).data;
                    this$0.getBinding().toolbar.setTitle(details.headerTitle);
                    this$0.getBinding().headerDescriptionText.setText(details.headerDescription);

                    // Unsuspending is offered only when the details carry an unsuspended price;
                    // otherwise applyContractStatus receives null as its action.
                    ServiceDetailsAction2 unsuspendAction = null;
                    if (details.unsuspendedPrice != null) {
                        unsuspendAction = new ServiceDetailsAction2(this$0, details, 0);
                    }

                    FrameLayout loadingContainer = this$0.getBinding().loadingContainer;
                    FrameLayout errorContainer = this$0.getBinding().errorContainer;
                    ProgressBar progressBar = this$0.getBinding().progressBar;
                    String deviceId = this$0.deviceId;
                    // deviceId must be set before a success arrives; if it is null this throws,
                    // and none of the sections below are rendered.
                    if (deviceId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("id");
                        throw null;
                    }
                    this$0.applyContractStatus(loadingContainer, errorContainer, progressBar, details.contractStatus, deviceId, unsuspendAction);

                    String formattedValue = null;
                    if (details.balance != null) {
                        formattedValue = details.balance.formattedValue;
                    }
                    // Receives null when the details have no balance; the balance-only path of the
                    // other kind calls the same method later.
                    this$0.showNetwork(formattedValue);

                    // The protection row is shown with protection and hidden again without it.
                    if (details.suspensionProtection != null) {
                        ViewUtils.show((MaterialCardView) this$0.getBinding().protectionRow.rootView);
                        ((TextView) this$0.getBinding().protectionRow.titleView).setText(this$0.getString(2131952367, details.suspensionProtection.formattedValue));
                        ((MaterialButton) this$0.getBinding().protectionRow.contentView).setOnClickListener(new ClickHandler(this$0, 21, details));
                    } else {
                        ViewUtils.hide((MaterialCardView) this$0.getBinding().protectionRow.rootView);
                    }

                    List<ServiceDetails.AverageServiceUsage.Resource> resources = null;
                    if (details.averageServiceUsages != null) {
                        // Only the first usage entry is read; a null or empty usage list gives no
                        // resources, which hides the speed card.
                        ServiceDetails.AverageServiceUsage usage = (ServiceDetails.AverageServiceUsage) CollectionsKt.firstOrNull(details.averageServiceUsages);
                        if (usage != null) {
                            resources = usage.resources;
                        }
                    }

                    if (resources != null) {
                        // First download and first upload speed entries
                        ServiceDetails.AverageServiceUsage.Resource downloadResource = null;
                        // Each loop keeps the first entry with a matching id, so later duplicates
                        // are ignored.
                        for (ServiceDetails.AverageServiceUsage.Resource r : resources) {
                            if (Intrinsics.areEqual(r.id, "sp_speed_dl")) {
                                downloadResource = r;
                                break;
                            }
                        }
                        ServiceDetails.AverageServiceUsage.Resource uploadResource = null;
                        for (ServiceDetails.AverageServiceUsage.Resource r : resources) {
                            if (Intrinsics.areEqual(r.id, "sp_speed_ul")) {
                                uploadResource = r;
                                break;
                            }
                        }

                        // The card shows only when both speeds are present; if either is missing
                        // the card is hidden, and the speed texts keep their earlier content.
                        if (downloadResource == null || uploadResource == null) {
                            ViewUtils.hide(this$0.getBinding().speedCard);
                        } else {
                            int accentColor = ContextCompat.getColor(this$0.requireContext(), 2131100471);
                            int speedTextSize = this$0.getResources().getDimensionPixelSize(2131166008);

                            TextView downloadSpeedText = this$0.getBinding().downloadSpeedText;
                            // The remaining value is truncated to an int, not rounded: 99.9 shows
                            // as "99".
                            String numberStr = Integer.valueOf((int) downloadResource.remainingValue).toString();
                            SpannableStringBuilder builder = new SpannableStringBuilder(numberStr).append(" ");
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(accentColor);
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(speedTextSize);
                            TypefaceStyleSpan typefaceSpan = new TypefaceStyleSpan(this$0.requireContext(), 2131296259);
                            Object[] spans = new Object[]{colorSpan, sizeSpan, typefaceSpan};
                            // start is taken after the trailing space, so the colour, size and
                            // typeface spans cover only the unit. Example: "99 " has length 3, so
                            // with unit "Mb" the spans run from 3 to 5.
                            int start = builder.length();
                            String unit = downloadResource.unitOfMeasure;
                            builder.append(unit);
                            int i = 0;
                            while (i < 3) {
                                Object span = spans[i];
                                builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                i++;
                            }
                            downloadSpeedText.setText(builder);

                            // Upload repeats the download steps with its own builder and its own
                            // span objects.
                            TextView uploadSpeedText = this$0.getBinding().uploadSpeedText;
                            String numberStr2 = Integer.valueOf((int) uploadResource.remainingValue).toString();
                            SpannableStringBuilder builder2 = new SpannableStringBuilder(numberStr2).append(" ");
                            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(accentColor);
                            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(speedTextSize);
                            TypefaceStyleSpan typefaceSpan2 = new TypefaceStyleSpan(this$0.requireContext(), 2131296259);
                            Object[] spans2 = new Object[]{colorSpan2, sizeSpan2, typefaceSpan2};
                            int start2 = builder2.length();
                            String unit2 = uploadResource.unitOfMeasure;
                            builder2.append(unit2);
                            for (int i2 = 0; i2 < 3; i2++) {
                                Object span2 = spans2[i2];
                                builder2.setSpan(span2, start2, builder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            uploadSpeedText.setText(builder2);
                            // The card is shown only after both speed texts are set.
                            ViewUtils.show(this$0.getBinding().speedCard);
                        }
                    } else {
                        ViewUtils.hide(this$0.getBinding().speedCard);
                    }

                    // The banner is bound only when present, together with the personalized-offers
                    // flag and a kind 1 action that opens the offers.
                    if (details.banner != null) {
                        FrameLayout bannerContainer = this$0.getBinding().bannerContainer;
                        Context context = this$0.requireContext();
                        ServiceDetailsAction2 bannerAction = new ServiceDetailsAction2(this$0, details, 1);
                        BannerViewBinder.bind(bannerContainer, context, details.banner, details.hasPersonalizedOffers, bannerAction);
                    }

                    boolean hasContractDate = false;
                    // A null or empty end date counts as having no date.
                    if (details.formattedContractEndDate != null && details.formattedContractEndDate.length() != 0) {
                        hasContractDate = true;
                    }

                    if (hasContractDate) {
                        // Without a contract obligation, only the title is set, and
                        // contractDateText keeps whatever it held before.
                        if (details.subscriptionState == SubscriptionState.WITHOUT_CONTRACT_OBLIGATION) {
                            this$0.getBinding().contractTitleText.setText(2131952154);
                        } else {
                            // An expired obligation and any other state each get their own title,
                            // followed by the end date.
                            if (details.subscriptionState == SubscriptionState.EXPIRED_CONTRACT_OBLIGATION) {
                                this$0.getBinding().contractTitleText.setText(2131952150);
                            } else {
                                this$0.getBinding().contractTitleText.setText(2131952149);
                            }

                            this$0.getBinding().contractDateText.setText(details.formattedContractEndDate);

                            // Only this state applies the warning style, to the contract layout
                            // and the status card.
                            if (details.subscriptionState == SubscriptionState.ONGOING_CONTRACT_OBLIGATION_3_MONTHS_BEFORE_EXPIRATION) {
                                ViewUtils.setWarningStyle(this$0.getBinding().contractLayout, this$0.getBinding().statusCard, 1);
                            }
                        }
                    } else {
                        // With no date, the title is the same as in the no-obligation case.
                        this$0.getBinding().contractTitleText.setText(2131952154);
                    }

                    List devices = details.devices;
                    // Devices are rendered with ServiceType.NET and the fragment's deviceId; a
                    // null or empty list hides both the section title and the layout.
                    if (devices != null && !devices.isEmpty()) {
                        String deviceId2 = this$0.deviceId;
                        if (deviceId2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("id");
                            throw null;
                        }
                        this$0.renderDevices(deviceId2, ServiceType.NET, devices, this$0.getBinding().devicesLayout);
                        ViewUtils.show(this$0.getBinding().devicesTitle);
                        ViewUtils.show(this$0.getBinding().devicesLayout);
                    } else {
                        ViewUtils.hide(this$0.getBinding().devicesTitle);
                        ViewUtils.hide(this$0.getBinding().devicesLayout);
                    }

                    List bills = details.deviceBills;
                    // Bills follow the same show and hide rule as devices.
                    if (bills != null && !bills.isEmpty()) {
                        this$0.renderBills(this$0.getBinding().billsLayout, bills);
                        ViewUtils.show(this$0.getBinding().billsTitle);
                        ViewUtils.show(this$0.getBinding().billsLayout);
                    } else {
                        ViewUtils.hide(this$0.getBinding().billsTitle);
                        ViewUtils.hide(this$0.getBinding().billsLayout);
                    }

                    // Runs after every success, once all sections are set.
                    this$0.getBinding().appBar.setExpanded(true);
                    ViewUtils.fadeIn(this$0.getBinding().contractLayout);
                }
                return t;
            default:
                // Any kind other than 0 expects an Amount and updates only the balance; the other
                // sections stay as the last success left them.
                Amount amount = (Amount) obj;
                OverviewNetFragment this$1 = this.fragment;
                this$1.showNetwork(
                        amount.formattedValue);
                return t;
        }
    }

    public ServiceDetailsUpdater(OverviewNetFragment overviewNetFragment, int i) {
        this.kind = i;
        this.fragment = overviewNetFragment;
    }
}
