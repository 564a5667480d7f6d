package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Single-constructor holder. root and content are both FrameLayouts, so passing them in swapped
 * order still compiles.
 */
public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    /** content under the name the state handlers use for their error and empty states. */
    @NonNull
    public final FrameLayout overlay;

    /** root under the name the reveal and the snackbars use. */
    @NonNull
    public final FrameLayout container;

    /** progressBar under its short name. */
    @NonNull
    public final ProgressBar progress;

    /** recyclerView under the name the service chooser uses. */
    @NonNull
    public final RecyclerView serviceList;

    public RecyclerScreenBinding(@NonNull FrameLayout root, @NonNull FrameLayout content,
            @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.content = content;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.overlay = content;
        this.container = root;
        this.progress = progressBar;
        this.serviceList = recyclerView;
    }

    @Override public View getRoot() { return root; }
}
