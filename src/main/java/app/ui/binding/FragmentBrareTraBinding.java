/*
 * Holds the digital services screen's views: a customer spinner above one text row and one divider
 * per service, plus a progress bar and a container. appBar and content are second names for
 * appbarLayout and contentLayout, so each pair always points to the same widget. The root is not
 * stored and is found again on each getRoot call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the digital services list (fragment_brare_tra), built by BrareTraBinder: the customer
 * spinner and one row plus divider per service. The layout root is the CoordinatorLayout above the
 * app bar.
 */
public final class FragmentBrareTraBinding implements ViewBinding {
    /**
     * Most service rows have a divider field with the same prefix (arena and arenaDivider, deezer
     * and deezerDivider, and so on). apollon is the only row with no divider field, so hiding it
     * hides just the text.
     */
    public final TextView apollon;
    public final AppBarLayout appbarLayout;
    public final AppBarLayout appBar;
    public final TextView arena;
    public final View arenaDivider;
    public final FrameLayout containerView;
    public final LinearLayout contentLayout;
    public final LinearLayout content;
    public final TextView customerLabel;
    public final AppCompatSpinner customerSpinner;
    public final TextView deezer;
    public final View deezerDivider;
    public final TextView hbo;
    public final View hboDivider;
    public final TextView move;
    public final View moveDivider;
    public final TextView nba;
    public final View nbaDivider;
    public final ProgressBar progressBar;
    public final TextView safeNet;
    public final View safeNetDivider;
    public final MaterialToolbar toolbar;

    public FragmentBrareTraBinding(TextView apollon, AppBarLayout appbarLayout, TextView arena, View arenaDivider, FrameLayout containerView, LinearLayout contentLayout, TextView customerLabel, AppCompatSpinner customerSpinner, TextView deezer, View deezerDivider, TextView hbo, View hboDivider, TextView move, View moveDivider, TextView nba, View nbaDivider, ProgressBar progressBar, TextView safeNet, View safeNetDivider, MaterialToolbar toolbar) {
        this.apollon = apollon;
        this.appbarLayout = appbarLayout;
        // appBar aliases appbarLayout, so code written against either name reaches the one
        // AppBarLayout.
        this.appBar = appbarLayout;
        this.arena = arena;
        this.arenaDivider = arenaDivider;
        this.containerView = containerView;
        this.contentLayout = contentLayout;
        // content aliases contentLayout in the same way.
        this.content = contentLayout;
        this.customerLabel = customerLabel;
        this.customerSpinner = customerSpinner;
        this.deezer = deezer;
        this.deezerDivider = deezerDivider;
        this.hbo = hbo;
        this.hboDivider = hboDivider;
        this.move = move;
        this.moveDivider = moveDivider;
        this.nba = nba;
        this.nbaDivider = nbaDivider;
        this.progressBar = progressBar;
        this.safeNet = safeNet;
        this.safeNetDivider = safeNetDivider;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Starts from appbarLayout, the same object as appBar, and returns its nearest
        // CoordinatorLayout ancestor, or the topmost view reached if there is none.
        return BindingRoots.enclosing(appbarLayout, CoordinatorLayout.class);
    }
}
