package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import binding.ViewBindingHolder;

/**
 * Holds the four views of a list screen: a toolbar, a progress bar and a RecyclerView inside a
 * FrameLayout.
 */
public final class ListScreenBinding2 implements ViewBindingHolder {
   public final FrameLayout container;
   public final RecyclerView recyclerView;
   public final ProgressBar progressBar;
   public final MaterialToolbar toolbar;

   public ListScreenBinding2(FrameLayout container, RecyclerView recyclerView, ProgressBar progressBar, MaterialToolbar toolbar) {
      this.container = container;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
   }
}
