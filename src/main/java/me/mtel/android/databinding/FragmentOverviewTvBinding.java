/*
 * Holds the views of the TV service overview; the constructor takes 26 views and stores them in 28
 * fields, because two arguments each fill a pair of fields (buttonsLayout/rootLayout,
 * contentLayout/contentView) and the titleText argument is kept as infoText. Callers may use
 * either name of a pair and reach the same view. No root field is kept; getRoot asks BindingRoots
 * for the CoordinatorLayout around appBar on every call.
 */
package me.mtel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BindingRoots;
import app.ui.binding.RowBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the TV service overview (fragment_overview_tv), built by TvOverviewBindingFunction.
 * includedBinding is the suspension-protection card bound by RowBinding.bindCardView. The layout root
 * is the CoordinatorLayout above the app bar.
 */
public final class FragmentOverviewTvBinding implements ViewBinding {
    /**
     * Passed in as a ready RowBinding; this class only stores it.
     */
    public final RowBinding includedBinding;
    public final MaterialCardView actionCard;
    public final LinearLayout contentContainer;
    public final TextView addonsLabel;
    public final AppBarLayout appBar;
    public final FrameLayout bannerContainer;
    public final FrameLayout personalizedBannerContainer;
    public final LinearLayout billsContainer;
    public final TextView billsLabel;
    public final MaterialCardView usageCard;
    public final MaterialButton channelsButton;
    public final MaterialCardView contractNoticeCard;
    public final TextView contractEndDateText;
    public final TextView contractStatusText;
    /**
     * Same FrameLayout object as rootLayout; both come from the buttonsLayout argument.
     */
    public final FrameLayout buttonsLayout;
    public final FrameLayout rootLayout;
    /**
     * Same LinearLayout object as contentView; both come from the contentLayout argument.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout contentView;
    public final FrameLayout overlayContainer;
    public final TextView descriptionText;
    public final LinearLayout devicesContainer;
    public final TextView devicesLabel;
    public final TextView hdText;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final TextView sviText;
    /**
     * Holds the view passed as the constructor's titleText argument; no field is named titleText.
     */
    public final TextView infoText;
    public final MaterialToolbar toolbar;

    /**
     * Twenty-six positional arguments; with four LinearLayouts, four FrameLayouts, nine TextViews
     * and three MaterialCardViews sharing types, a reordered call compiles and quietly binds the
     * wrong views, so the order must match the builder's lookups.
     */
    public FragmentOverviewTvBinding(RowBinding includedBinding, MaterialCardView actionCard, LinearLayout contentContainer, TextView addonsLabel, AppBarLayout appBar, FrameLayout bannerContainer, FrameLayout personalizedBannerContainer, LinearLayout billsContainer, TextView billsLabel, MaterialCardView usageCard, MaterialButton channelsButton, MaterialCardView contractNoticeCard, TextView contractEndDateText, TextView contractStatusText, FrameLayout buttonsLayout, LinearLayout contentLayout, FrameLayout overlayContainer, TextView descriptionText, LinearLayout devicesContainer, TextView devicesLabel, TextView hdText, ProgressBar progressBar, NestedScrollView scrollView, TextView sviText, TextView titleText, MaterialToolbar toolbar) {
        this.includedBinding = includedBinding;
        this.actionCard = actionCard;
        this.contentContainer = contentContainer;
        this.addonsLabel = addonsLabel;
        this.appBar = appBar;
        this.bannerContainer = bannerContainer;
        this.personalizedBannerContainer = personalizedBannerContainer;
        this.billsContainer = billsContainer;
        this.billsLabel = billsLabel;
        this.usageCard = usageCard;
        this.channelsButton = channelsButton;
        this.contractNoticeCard = contractNoticeCard;
        this.contractEndDateText = contractEndDateText;
        this.contractStatusText = contractStatusText;
        this.buttonsLayout = buttonsLayout;
        this.rootLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.contentView = contentLayout;
        this.overlayContainer = overlayContainer;
        this.descriptionText = descriptionText;
        this.devicesContainer = devicesContainer;
        this.devicesLabel = devicesLabel;
        this.hdText = hdText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.sviText = sviText;
        this.infoText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Recomputed from appBar on each call rather than cached, so the app bar must stay inside
        // the CoordinatorLayout.
        return BindingRoots.enclosing(appBar, CoordinatorLayout.class);
    }
}
