/*
 * Holds the views of one frame-rooted scrolling screen and repeats them under alias names. The
 * constructor only stores references and looks nothing up, and getRoot returns the root frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ScrollScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final FrameLayout screenContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final CardItemBinding section;

    /**
     * Typed CardItemBinding because it holds the same nested binding as section.
     */
    @NonNull
    public final CardItemBinding footer;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final MaterialToolbar toolbar;

    // Names the Apollon/Arena state handlers read: content is the scroll view above, footer the
    // info card; the packages list, the contract-status frame and the error frame follow.
    @NonNull
    public final LinearLayout packagesContainer;

    @NonNull
    public final FrameLayout statusContainer;

    @NonNull
    public final FrameLayout errorContainer;

    /** The root, where snackbars and request errors are shown. */
    @NonNull
    public final FrameLayout coordinator;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final TextView packagesTitle;

    @NonNull
    public final TextView packagesDescription;

    /**
     * The footer parameter, a LinearLayout, is kept only as packagesContainer, and the content
     * parameter only as errorContainer. coordinator and header both hold root.
     */
    public ScrollScreenBinding(@NonNull FrameLayout root, @NonNull ScrollView contentScroll,
            @NonNull FrameLayout screenContainer, @NonNull TextView titleText, @NonNull FrameLayout content,
            @NonNull CardItemBinding section, @NonNull LinearLayout footer, @NonNull ProgressBar progress,
            @NonNull TextView statusText, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.contentScroll = contentScroll;
        this.screenContainer = screenContainer;
        this.titleText = titleText;
        this.content = contentScroll;
        this.section = section;
        this.footer = section;
        this.progress = progress;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.packagesContainer = footer;
        this.statusContainer = screenContainer;
        this.errorContainer = content;
        this.coordinator = root;
        this.header = root;
        // packagesTitle reuses statusText and packagesDescription reuses titleText, so each text
        // is reachable under two names.
        this.packagesTitle = statusText;
        this.packagesDescription = titleText;
    }

    /**
     * Returns the same frame that coordinator and header hold.
     */
    @Override public View getRoot() { return root; }
}
