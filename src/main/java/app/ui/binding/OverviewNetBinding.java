/*
 * Gathers the internet overview's views so the overview screen can fill each part from its data:
 * header, contract section, status and speed cards, devices and bills lists, and the protection
 * row. Fields are set once in the constructor. dialogAnchor, progress and networkView are second
 * names for loadingContainer, progressBar and the subtitle text. The root is not stored; getRoot
 * finds the CoordinatorLayout above appBar on each call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the internet service overview (fragment_overview_net), built by
 * OverviewNetBindingFactory. protectionRow is the suspension-protection card bound by
 * RowBinding.bindCardView. The layout root is the CoordinatorLayout above the app bar.
 */
public final class OverviewNetBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FrameLayout bannerContainer;
    public final LinearLayout billsLayout;
    public final TextView billsTitle;
    public final MaterialCardView statusCard;
    public final TextView contractDateText;
    public final TextView contractTitleText;
    public final FrameLayout loadingContainer;
    public final FrameLayout dialogAnchor;
    public final LinearLayout contractLayout;
    public final FrameLayout errorContainer;
    public final TextView headerDescriptionText;
    public final LinearLayout devicesLayout;
    public final TextView devicesTitle;
    public final TextView downloadSpeedText;
    public final ProgressBar progressBar;
    public final ProgressBar progress;
    public final NestedScrollView scrollView;
    public final MaterialCardView speedCard;
    public final TextView networkView;
    public final MaterialToolbar toolbar;
    public final TextView uploadSpeedText;
    public final RowBinding protectionRow;

    public OverviewNetBinding(AppBarLayout appBar, FrameLayout bannerContainer, LinearLayout billsLayout, TextView billsTitle, MaterialCardView statusCard, TextView contractDateText, TextView contractTitleText, FrameLayout loadingContainer, LinearLayout contractLayout, FrameLayout errorContainer, TextView headerDescriptionText, LinearLayout devicesLayout, TextView devicesTitle, TextView downloadSpeedText, ProgressBar progressBar, NestedScrollView scrollView, MaterialCardView speedCard, TextView subtitleText, MaterialToolbar toolbar, TextView uploadSpeedText, RowBinding protectionRow) {
        this.appBar = appBar;
        this.bannerContainer = bannerContainer;
        this.billsLayout = billsLayout;
        this.billsTitle = billsTitle;
        this.statusCard = statusCard;
        this.contractDateText = contractDateText;
        this.contractTitleText = contractTitleText;
        this.loadingContainer = loadingContainer;
        // dialogAnchor and loadingContainer are the same FrameLayout, so views added through one
        // name appear in the other.
        this.dialogAnchor = loadingContainer;
        this.contractLayout = contractLayout;
        this.errorContainer = errorContainer;
        this.headerDescriptionText = headerDescriptionText;
        this.devicesLayout = devicesLayout;
        this.devicesTitle = devicesTitle;
        this.downloadSpeedText = downloadSpeedText;
        this.progressBar = progressBar;
        // progress aliases progressBar, so visibility changes through either name act on one
        // widget.
        this.progress = progressBar;
        this.scrollView = scrollView;
        this.speedCard = speedCard;
        // The subtitleText parameter is stored only as networkView. No field carries the subtitle
        // name.
        this.networkView = subtitleText;
        this.toolbar = toolbar;
        this.uploadSpeedText = uploadSpeedText;
        // protectionRow is a nested RowBinding, so the card's own views are reached through it.
        this.protectionRow = protectionRow;
    }

    @Override
    public View getRoot() {
        // Walks up from appBar. If no CoordinatorLayout encloses it, the topmost ancestor is
        // returned instead of the layout root.
        return BindingRoots.enclosing(appBar, CoordinatorLayout.class);
    }
}
