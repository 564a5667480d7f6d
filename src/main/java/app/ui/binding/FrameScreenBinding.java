package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Single-constructor holder, and each field is set once from the argument of the same name.
 */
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
     * Holds a SectionBinding rather than a View.
     */
    @NonNull
    public final SectionBinding section;

    @NonNull
    public final FrameLayout controlBar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Five arguments are FrameLayouts and two are TextViews, so swapping two of them compiles
     * silently. Pass them in declaration order.
     */
    public FrameScreenBinding(@NonNull FrameLayout root, @NonNull FrameLayout containerFrame,
            @NonNull ScrollView contentScroll, @NonNull FrameLayout headerRow, @NonNull TextView labelText,
            @NonNull FrameLayout contentArea, @NonNull SectionBinding section, @NonNull FrameLayout controlBar,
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
    }

    @Override public View getRoot() { return root; }
}
