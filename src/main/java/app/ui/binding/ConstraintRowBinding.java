/*
 * Binds a row with a ConstraintLayout root and three TextViews. The constructor stores each text
 * under a generic name and under the listing-row name, so both names refer to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRowBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public final TextView titleText;

   public final TextView subtitleText;

   public final TextView valueText;
   // The listing entry row's texts (start time, title, description) under the names it binds.
   public final TextView startTime;
   public final TextView title;
   public final TextView description;

   public ConstraintRowBinding(
         ConstraintLayout rootLayout,
         TextView titleText,
         TextView subtitleText,
         TextView valueText) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.startTime = titleText;
      this.title = subtitleText;
      this.description = valueText;
   }

   /**
    * Returns the ConstraintLayout, never one of the texts.
    */
   @Override public View getRoot() { return rootLayout; }
}
