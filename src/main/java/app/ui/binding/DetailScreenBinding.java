/*
 * Holds the eighteen views of a detail screen, including a nested RowBinding, as final fields set
 * once by the single constructor. Nothing here inflates a layout, so callers build the views and
 * pass them in. getRoot returns the AppBarLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
   public final RowBinding includedBinding;

   public final AppBarLayout appBar;

   public final FrameLayout contentContainer;

   public final LinearLayout headerLayout;

   public final TextView titleText;

   public final MaterialCardView infoCard;

   public final TextView subtitleText;

   public final TextView descriptionText;

   public final FrameLayout bannerContainer;

   public final LinearLayout actionsLayout;

   public final FrameLayout footerContainer;

   public final TextView statusText;

   public final ProgressBar loadingIndicator;

   public final LinearLayout detailsLayout;

   public final LinearLayout buttonsLayout;

   public final NestedScrollView scrollView;

   public final TextView emptyText;

   public final MaterialToolbar toolbar;

   /**
    * Copies each argument into the field of the same name. Nothing is checked for null, so a null
    * view shows up only when a caller reads its field.
    */
   public DetailScreenBinding(
         RowBinding includedBinding,
         AppBarLayout appBar,
         FrameLayout contentContainer,
         LinearLayout headerLayout,
         TextView titleText,
         MaterialCardView infoCard,
         TextView subtitleText,
         TextView descriptionText,
         FrameLayout bannerContainer,
         LinearLayout actionsLayout,
         FrameLayout footerContainer,
         TextView statusText,
         ProgressBar loadingIndicator,
         LinearLayout detailsLayout,
         LinearLayout buttonsLayout,
         NestedScrollView scrollView,
         TextView emptyText,
         MaterialToolbar toolbar) {
      this.includedBinding = includedBinding;
      this.appBar = appBar;
      this.contentContainer = contentContainer;
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.infoCard = infoCard;
      this.subtitleText = subtitleText;
      this.descriptionText = descriptionText;
      this.bannerContainer = bannerContainer;
      this.actionsLayout = actionsLayout;
      this.footerContainer = footerContainer;
      this.statusText = statusText;
      this.loadingIndicator = loadingIndicator;
      this.detailsLayout = detailsLayout;
      this.buttonsLayout = buttonsLayout;
      this.scrollView = scrollView;
      this.emptyText = emptyText;
      this.toolbar = toolbar;
   }

   /**
    * The root is the app bar rather than the content container or the scroll view, so a caller
    * attaching getRoot gets the AppBarLayout.
    */
   @Override public View getRoot() { return appBar; }
}
