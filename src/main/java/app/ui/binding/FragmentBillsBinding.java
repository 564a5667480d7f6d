/*
 * Keeps the views of the unpaid-bills screen in one object for the code that fills and toggles
 * them. Every field is a plain reference set once in the constructor. The root itself is not
 * stored, so getRoot walks up from the app bar on each call. Its result therefore depends on the
 * app bar still being attached to its hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the unpaid-bills screen (fragment_bills), built by BillsBindingFactory: the bills
 * list, the summary panel with total, count and pay button, and the three bill-type cards. The layout
 * root is the CoordinatorLayout above the app bar.
 */
public final class FragmentBillsBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FrameLayout errorContainer;
    public final LinearLayout billsContainer;
    public final LinearLayout summaryPanel;
    /**
     * primaryButton, secondaryButton and tertiaryButton are the three bill-type cards. They are
     * held as MaterialCardView, not as buttons, so click handling goes on the card itself.
     */
    public final MaterialCardView primaryButton;
    public final MaterialButton payButton;
    public final ProgressBar progress;
    public final NestedScrollView summaryView;
    public final MaterialCardView secondaryButton;
    public final MaterialToolbar toolbar;
    public final TextView totalText;
    public final MaterialCardView tertiaryButton;
    public final MaterialButton summaryButton;
    public final TextView countText;

    public FragmentBillsBinding(AppBarLayout appBar, Space space, FrameLayout errorContainer, LinearLayout billsContainer, LinearLayout summaryPanel, MaterialCardView primaryButton, MaterialButton payButton, ProgressBar progress, NestedScrollView summaryView, MaterialCardView secondaryButton, MaterialToolbar toolbar, TextView totalText, MaterialCardView tertiaryButton, MaterialButton summaryButton, TextView countText, TextView noteText) {
        this.appBar = appBar;
        this.errorContainer = errorContainer;
        this.billsContainer = billsContainer;
        this.summaryPanel = summaryPanel;
        this.primaryButton = primaryButton;
        this.payButton = payButton;
        this.progress = progress;
        this.summaryView = summaryView;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.totalText = totalText;
        this.tertiaryButton = tertiaryButton;
        this.summaryButton = summaryButton;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        // Searches upward from appBar for the first CoordinatorLayout. If the app bar is detached
        // or sits outside one, BindingRoots.enclosing returns the topmost view it reached instead.
        return BindingRoots.enclosing(appBar, CoordinatorLayout.class);
    }
}
