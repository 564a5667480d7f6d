/*
 * Holds eleven views of the loyalty benefits screen, each stored once by the constructor and read
 * directly by the binding's owner; getRoot keeps no root field of its own.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BindingRoots;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the loyalty benefits screen (fragment_benefits), built by BenefitsBindingFactory:
 * the activities card, the histories row, the offers list, the points text and the error container.
 * The layout root is the CoordinatorLayout above the app bar.
 */
public final class FragmentBenefitsBinding implements ViewBinding {
    public final MaterialCardView activitiesButton;
    public final AppBarLayout appBar;
    public final TextView bothListsHint;
    public final FrameLayout errorContainer;
    public final LinearLayout historiesButton;
    public final TextView listsSection;
    /**
     * Typed as plain View, so callers get only View methods here without a cast.
     */
    public final View scrollView;
    public final LinearLayout offersContainer;
    public final TextView pointsText;
    public final ProgressBar progress;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are positional; historiesButton and offersContainer are both LinearLayouts and
     * three parameters are TextViews, so a misordered call still compiles but binds the wrong
     * views.
     */
    public FragmentBenefitsBinding(MaterialCardView activitiesButton, AppBarLayout appBar, TextView bothListsHint, FrameLayout errorContainer, LinearLayout historiesButton, TextView listsSection, View scrollView, LinearLayout offersContainer, TextView pointsText, ProgressBar progress, MaterialToolbar toolbar) {
        this.activitiesButton = activitiesButton;
        this.appBar = appBar;
        this.bothListsHint = bothListsHint;
        this.errorContainer = errorContainer;
        this.historiesButton = historiesButton;
        this.listsSection = listsSection;
        this.scrollView = scrollView;
        this.offersContainer = offersContainer;
        this.pointsText = pointsText;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Recomputed on every call from appBar rather than cached, so the app bar must stay inside
        // the CoordinatorLayout for this to return it.
        return BindingRoots.enclosing(appBar, CoordinatorLayout.class);
    }
}
