/*
 * Binds the views of several screens into one type: each of the four constructors sets the five
 * final fields, and only some of them fill the nullable aliases. The static inflate builds the TV
 * channels screen and passes its views to the coordinator-layout overload. It then records the
 * inflated root in screenRoot and root, which getRoot prefers over headerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import me.mtel.android.R;

public final class ContentScreenBinding implements ViewBinding {
   public final View headerView;

   public final View contentView;

   public final View footerView;

   public final View progressView;

   public final View toolbarView;
   // Names some screens read; each overload fills the ones its layout has: the notification row's
   // check box, the contact screen's list and toolbar, the cards screen's root and progress bar.
   public View checkBox;
   public View content;
   public View toolbar;
   public View root;
   public ProgressBar progressBar;

   /**
    * checkBox aliases contentContainer, and root stays null, so getRoot falls back to headerCard.
    */
   public ContentScreenBinding(
         View headerCard,
         View contentContainer,
         View footerContainer,
         View progressContainer,
         TextView titleText) {
      this.headerView = headerCard;
      this.contentView = contentContainer;
      this.footerView = footerContainer;
      this.progressView = progressContainer;
      this.toolbarView = titleText;
      this.checkBox = contentContainer;
   }

   /**
    * content, toolbar and progressBar alias the container, toolbar and bar. root stays null, so
    * getRoot returns gamePage through headerView.
    */
   public ContentScreenBinding(
         FrameLayout gamePage,
         FrameLayout attentionCard,
         LinearLayout attentionContainer,
         ProgressBar attentionBar,
         MaterialToolbar dashboardToolbar) {
      this.headerView = gamePage;
      this.footerView = attentionContainer;
      this.contentView = attentionCard;
      this.progressView = attentionBar;
      this.toolbarView = dashboardToolbar;
      this.content = attentionContainer;
      this.toolbar = dashboardToolbar;
      this.progressBar = attentionBar;
   }

   /**
    * Fills only the five final fields and puts the tabs in footerView. When inflate calls this
    * overload, it sets screenRoot and root afterwards.
    */
   public ContentScreenBinding(
         CoordinatorLayout formRoot,
         FrameLayout couponsContainer,
         RecyclerView couponsList,
         ProgressBar couponsLoading,
         TabLayout tabLayout,
         MaterialToolbar dashboardToolbar) {
      this.headerView = couponsContainer;
      this.contentView = couponsList;
      this.progressView = couponsLoading;
      this.footerView = tabLayout;
      this.toolbarView = dashboardToolbar;
   }

   /**
    * The ConstraintLayout is both contentView and root, so getRoot returns it; toolbarView holds
    * topContainer, while the MaterialToolbar goes into toolbar.
    */
   public ContentScreenBinding(
         ConstraintLayout root,
         LinearLayout waitingOperationsContainer,
         FrameLayout mainContainer,
         LinearLayout topContainer,
         ProgressBar progressBar,
         MaterialToolbar dashboardToolbar) {
      this.contentView = root;
      this.footerView = waitingOperationsContainer;
      this.headerView = mainContainer;
      this.toolbarView = topContainer;
      this.progressView = progressBar;
      this.root = root;
      this.toolbar = dashboardToolbar;
      this.progressBar = progressBar;
   }

   /** The TV channels screen's own root (its CoordinatorLayout); null for the other overloads. */
   public View screenRoot;

   /** Inflates and binds the TV channels screen (toolbar, category tabs, channel grid). */
   public static ContentScreenBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and without attaching. findViewById returns null for an id the
      // layout lacks, and the casts pass that null on into the binding.
      View view = inflater.inflate(R.layout.activity_tv_channels, null, false);
      ContentScreenBinding binding = new ContentScreenBinding((CoordinatorLayout) view,
            (FrameLayout) view.findViewById(R.id.tv_channels_container),
            (RecyclerView) view.findViewById(R.id.tv_channels_list),
            (ProgressBar) view.findViewById(R.id.tv_channels_progress),
            (TabLayout) view.findViewById(R.id.tv_channels_tabs),
            (MaterialToolbar) view.findViewById(R.id.tv_channels_toolbar));
      binding.screenRoot = view;
      // TvChannelsActivity sets this field as its content view.
      binding.root = view;
      return binding;
   }

   /**
    * The order is screenRoot (set only by inflate), then root (set by inflate and the
    * ConstraintLayout overload), then headerView.
    */
   @Override public View getRoot() { return screenRoot != null ? screenRoot : root != null ? root : headerView; }
}
