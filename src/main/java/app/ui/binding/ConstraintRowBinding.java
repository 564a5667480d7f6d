package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import J0.a_2;

public final class ConstraintRowBinding implements a_2 {
   public final ConstraintLayout rootLayout;

   public final TextView titleText;

   public final TextView subtitleText;

   public final TextView valueText;

   /**
    * titleText, subtitleText and valueText are all TextViews, so their argument order alone
    * decides which field each view lands in.
    */
   public ConstraintRowBinding(
         ConstraintLayout rootLayout,
         TextView titleText,
         TextView subtitleText,
         TextView valueText) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
   }
}
