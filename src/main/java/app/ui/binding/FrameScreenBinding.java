/*
 * Holds the views of one frame-rooted screen: a scroll view, several frames and texts, a nested
 * card binding, a progress bar and a toolbar. Nine of them are repeated under alias names. The
 * constructor only stores references; nothing is looked up or inflated here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class FrameScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final FrameLayout headerRow;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final FrameLayout contentArea;

    /**
     * A nested CardItemBinding rather than a View; emptyState refers to the same object.
     */
    @NonNull
    public final CardItemBinding section;

    @NonNull
    public final FrameLayout controlBar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialToolbar toolbar;

    // Names the Deezer/HBO state handlers read, each one of the views above: the activation-card
    // banner, the scroll view, the contract-status frame, the two texts, the error frame, the info
    // card, the packages frame and the root that hosts snackbars.
    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout sidebar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout footer;

    @NonNull
    public final CardItemBinding emptyState;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final FrameLayout header;

    /**
     * progress and toolbar get no alias. titleText is the messageText view, not labelText, which
     * is exposed as statusText instead.
     */
    public FrameScreenBinding(@NonNull FrameLayout root, @NonNull FrameLayout containerFrame,
            @NonNull ScrollView contentScroll, @NonNull FrameLayout headerRow, @NonNull TextView labelText,
            @NonNull FrameLayout contentArea, @NonNull CardItemBinding section, @NonNull FrameLayout controlBar,
            @NonNull ProgressBar progress, @NonNull TextView messageText, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.containerFrame = containerFrame;
        this.contentScroll = contentScroll;
        this.headerRow = headerRow;
        this.labelText = labelText;
        this.contentArea = contentArea;
        this.section = section;
        this.controlBar = controlBar;
        this.progress = progress;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.banner = containerFrame;
        this.scrollView = contentScroll;
        this.sidebar = headerRow;
        this.statusText = labelText;
        this.titleText = messageText;
        this.footer = contentArea;
        this.emptyState = section;
        this.overlay = controlBar;
        // header and root are the same FrameLayout.
        this.header = root;
    }

    /**
     * Returns the same frame that header holds.
     */
    @Override public View getRoot() { return root; }
}
