/*
 * Holds a list screen's FrameLayout container and its RecyclerView as final fields; getRoot
 * returns the container, and the list is reached only through recyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
   public final FrameLayout container;

   public final RecyclerView recyclerView;

   public ListScreenBinding(
         FrameLayout container,
         RecyclerView recyclerView,
         MaterialToolbar listToolbar) {
      this.container = container;
      this.recyclerView = recyclerView;
   }

   @Override public View getRoot() { return container; }
}
