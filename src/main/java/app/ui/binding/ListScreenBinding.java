package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import J0.a_2;

public final class ListScreenBinding implements a_2 {
   public final FrameLayout container;

   public final RecyclerView recyclerView;

   /**
    * Only container and recyclerView are kept. Both are stored as given, with no null checks.
    */
   public ListScreenBinding(
         FrameLayout container,
         RecyclerView recyclerView,
         MaterialToolbar listToolbar) {
      this.container = container;
      this.recyclerView = recyclerView;
   }
}
