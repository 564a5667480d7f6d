/*
 * Binds a list screen's container, list, progress bar and toolbar. It also exposes the container
 * and the progress bar a second time, as errorContainer and progress.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding2 implements ViewBinding {
   public final FrameLayout container;
   public final RecyclerView recyclerView;
   public final ProgressBar progressBar;
   public final MaterialToolbar toolbar;
   // The service chooser's state handler reads the message frame and the progress bar as these.
   public final FrameLayout errorContainer;
   public final ProgressBar progress;

   public ListScreenBinding2(FrameLayout container, RecyclerView recyclerView, ProgressBar progressBar, MaterialToolbar toolbar) {
      this.container = container;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
      // These are the same objects as container and progressBar, so putting a message in
      // errorContainer changes the view that getRoot returns.
      this.errorContainer = container;
      this.progress = progressBar;
   }

   @Override public View getRoot() { return container; }
}
