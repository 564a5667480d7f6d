/*
 * Holds the NBA package screen's views for the screen that loads the contract status and package
 * lists into them. The root FrameLayout is passed in and returned unchanged by getRoot. upgradeRow
 * is a nested binding, so the upgrade card's own children are reached through it, not through
 * fields of this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the NBA League Pass screen (activity_nba): activated and available packages, the
 * contract status container and the included upgrade card.
 */
public final class NbaBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout activatedContainer;
    public final TextView activatedHeader;
    public final ScrollView contentView;
    public final FrameLayout errorContainer;
    public final TextView packagesTitle;
    public final FrameLayout statusContainer;
    public final CardItemBinding upgradeRow;
    public final LinearLayout packagesContainer;
    public final ProgressBar progressBar;
    /**
     * progress and progressBar are the same ProgressBar, so showing or hiding it through one name
     * is seen through the other.
     */
    public final ProgressBar progress;
    public final TextView blockedNotice;
    public final MaterialToolbar toolbar;

    public NbaBinding(FrameLayout rootView, LinearLayout activatedContainer, TextView activatedHeader, ScrollView contentView, FrameLayout errorContainer, TextView packagesTitle, FrameLayout statusContainer, CardItemBinding upgradeRow, LinearLayout packagesContainer, ProgressBar progressBar, TextView blockedNotice, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.activatedContainer = activatedContainer;
        this.activatedHeader = activatedHeader;
        this.contentView = contentView;
        this.errorContainer = errorContainer;
        this.packagesTitle = packagesTitle;
        this.statusContainer = statusContainer;
        this.upgradeRow = upgradeRow;
        this.packagesContainer = packagesContainer;
        this.progressBar = progressBar;
        this.progress = progressBar;
        this.blockedNotice = blockedNotice;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
