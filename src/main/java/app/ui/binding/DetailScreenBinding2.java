/*
 * Bundles the views of a detail screen so code can reach each one through a field instead of
 * looking it up. The single constructor takes every view in field order and stores each one as
 * passed, so every field is final and set once. getRoot hands back headerLayout as the root view.
 * Besides plain views it holds viewModelBinding, a nested RowBinding, whose own views are reached
 * through that object.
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

/**
 * Implementing ViewBinding lets this object be passed wherever a binding with a root view is
 * expected; getRoot is the one method it requires.
 */
public final class DetailScreenBinding2 implements ViewBinding {
   public final LinearLayout headerLayout;
   public final TextView titleText;
   public final AppBarLayout appBar;
   public final FrameLayout leftPanel;
   public final FrameLayout rightPanel;
   public final LinearLayout detailsLayout;
   public final TextView nameText;
   public final TextView valueText;
   public final View divider;
   public final MaterialCardView infoCard;
   public final TextView labelText;
   public final TextView statusText;
   public final FrameLayout statusContainer;
   public final LinearLayout actionsLayout;
   public final FrameLayout footerContainer;
   public final TextView footerText;
   public final TextView footerSubtitle;
   public final MaterialCardView warningCard;
   public final TextView warningText;
   public final View warningDivider;
   public final MaterialCardView summaryCard;
   public final LinearLayout summaryLayout;
   public final MaterialCardView progressCard;
   public final ProgressBar progressBar;
   public final LinearLayout progressLayout;
   public final TextView progressText;
   public final NestedScrollView scrollView;
   public final TextView subtitleText;
   public final MaterialToolbar toolbar;
   public final TextView captionText;
   /**
    * A nested binding rather than a view: it is stored like the other fields, with no checks.
    */
   public final RowBinding viewModelBinding;

   /**
    * Stores each argument as given, with no null checks. The parameter order matches the field
    * order exactly, so passing views in the wrong order leaves fields pointing at the wrong
    * widgets.
    */
   public DetailScreenBinding2(LinearLayout headerLayout, TextView titleText, AppBarLayout appBar, FrameLayout leftPanel, FrameLayout rightPanel, LinearLayout detailsLayout, TextView nameText, TextView valueText, View divider, MaterialCardView infoCard, TextView labelText, TextView statusText, FrameLayout statusContainer, LinearLayout actionsLayout, FrameLayout footerContainer, TextView footerText, TextView footerSubtitle, MaterialCardView warningCard, TextView warningText, View warningDivider, MaterialCardView summaryCard, LinearLayout summaryLayout, MaterialCardView progressCard, ProgressBar progressBar, LinearLayout progressLayout, TextView progressText, NestedScrollView scrollView, TextView subtitleText, MaterialToolbar toolbar, TextView captionText, RowBinding viewModelBinding) {
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.appBar = appBar;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.detailsLayout = detailsLayout;
      this.nameText = nameText;
      this.valueText = valueText;
      this.divider = divider;
      this.infoCard = infoCard;
      this.labelText = labelText;
      this.statusText = statusText;
      this.statusContainer = statusContainer;
      this.actionsLayout = actionsLayout;
      this.footerContainer = footerContainer;
      this.footerText = footerText;
      this.footerSubtitle = footerSubtitle;
      this.warningCard = warningCard;
      this.warningText = warningText;
      this.warningDivider = warningDivider;
      this.summaryCard = summaryCard;
      this.summaryLayout = summaryLayout;
      this.progressCard = progressCard;
      this.progressBar = progressBar;
      this.progressLayout = progressLayout;
      this.progressText = progressText;
      this.scrollView = scrollView;
      this.subtitleText = subtitleText;
      this.toolbar = toolbar;
      this.captionText = captionText;
      this.viewModelBinding = viewModelBinding;
   }

   /**
    * Whatever view is passed first to the constructor is what getRoot reports as the root.
    */
   @Override public View getRoot() { return headerLayout; }
}
