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

/**
 * Single-constructor holder, so each field has exactly one declared type.
 */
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

    /**
     * Holds a SectionBinding, not a View, so it cannot be added to or looked up in the view tree
     * directly.
     */
    @NonNull
    public final SectionBinding section;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Three arguments are FrameLayouts and two are TextViews, so a swapped pair still compiles.
     * Keep callers in declaration order.
     */
    public ScrollScreenBinding(@NonNull FrameLayout root, @NonNull ScrollView contentScroll,
            @NonNull FrameLayout screenContainer, @NonNull TextView titleText, @NonNull FrameLayout content,
            @NonNull SectionBinding section, @NonNull LinearLayout footer, @NonNull ProgressBar progress,
            @NonNull TextView statusText, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.contentScroll = contentScroll;
        this.screenContainer = screenContainer;
        this.titleText = titleText;
        this.content = content;
        this.section = section;
        this.footer = footer;
        this.progress = progress;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    @Override public View getRoot() { return root; }
}
