/*
 * Holds the views of the fixed-telephony overview; the constructor stores each argument once and
 * copies three of them into a second field, so 18 arguments fill 21 fields. Paired names
 * (cardInfo/suspensionProtection, rootLayout/errorContainer, contractSection/actionsLayout) refer
 * to the same view objects, letting callers use either name. getRoot derives the root from the app
 * bar instead of storing it.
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
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the fixed-telephony service overview (fragment_overview_tel). The constructor takes
 * the views in the order OverviewBinder looks them up; the first is the included suspension-protection
 * card, bound by RowBinding.bindCardView. The layout root is the CoordinatorLayout above the app bar.
 */
public final class FragmentOverviewTelBinding implements ViewBinding {
    /**
     * Same RowBinding object as suspensionProtection; reading either gives the included card.
     */
    public final RowBinding cardInfo;
    public final RowBinding suspensionProtection;
    public final AppBarLayout appBar;
    public final FrameLayout bannerContainer;
    public final LinearLayout billsList;
    public final TextView billsHeader;
    public final MaterialCardView contractFooter;
    public final TextView contractText;
    public final TextView contractTitle;
    /**
     * Same FrameLayout object as errorContainer, both assigned from the one rootLayout argument.
     */
    public final FrameLayout rootLayout;
    public final FrameLayout errorContainer;
    /**
     * Same LinearLayout object as actionsLayout; changes made through one name show through the
     * other.
     */
    public final LinearLayout contractSection;
    public final LinearLayout actionsLayout;
    public final FrameLayout contractContainer;
    public final TextView headerDescription;
    public final ProgressBar progressBar;
    public final LinearLayout usageContainer;
    public final LinearLayout usageList;
    public final NestedScrollView scrollView;
    public final TextView emptyText;
    public final MaterialToolbar toolbar;

    /**
     * Eighteen positional arguments in lookup order; with four LinearLayouts, three FrameLayouts
     * and five TextViews sharing types, a reordered call still compiles but binds the wrong views.
     */
    public FragmentOverviewTelBinding(RowBinding cardInfo, AppBarLayout appBar, FrameLayout bannerContainer, LinearLayout billsList, TextView billsHeader, MaterialCardView contractFooter, TextView contractText, TextView contractTitle, FrameLayout rootLayout, LinearLayout contractSection, FrameLayout contractContainer, TextView headerDescription, ProgressBar progressBar, LinearLayout usageContainer, LinearLayout usageList, NestedScrollView scrollView, TextView emptyText, MaterialToolbar toolbar) {
        this.cardInfo = cardInfo;
        this.suspensionProtection = cardInfo;
        this.appBar = appBar;
        this.bannerContainer = bannerContainer;
        this.billsList = billsList;
        this.billsHeader = billsHeader;
        this.contractFooter = contractFooter;
        this.contractText = contractText;
        this.contractTitle = contractTitle;
        this.rootLayout = rootLayout;
        this.errorContainer = rootLayout;
        this.contractSection = contractSection;
        this.actionsLayout = contractSection;
        this.contractContainer = contractContainer;
        this.headerDescription = headerDescription;
        this.progressBar = progressBar;
        this.usageContainer = usageContainer;
        this.usageList = usageList;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Derived on each call from appBar instead of a stored field, so the app bar must remain
        // inside the CoordinatorLayout for this to return it.
        return BindingRoots.enclosing(appBar, CoordinatorLayout.class);
    }
}
