package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class LabelItemBinding implements ViewBinding {
   public final View rootView;

   public final TextView labelText;

   public LabelItemBinding(View rootView, TextView labelText) {
      this.rootView = rootView;
      this.labelText = labelText;
   }

   /**
    * labelText is a TextView field, and MaterialButton extends TextView, so a button fits this
    * slot.
    */
   public LabelItemBinding(CardView rootView,
         MaterialButton deleteButton,
         MaterialButton copyButton,
         TextView metaText,
         TextView detailText,
         TextView titleText) {
      this.rootView = rootView;
      this.labelText = deleteButton;
   }

   /**
    * rootView is typed View and labelText TextView, so both button arguments fit without casts.
    */
   public LabelItemBinding(MaterialCardView card,
         TextView categoryText,
         TextView timeSinceText,
         TextView updatedText,
         MaterialButton labelButton,
         MaterialButton detailButton,
         TextView amountText,
         TextView purposeText) {
      this.labelText = labelButton;
      this.rootView = detailButton;
   }

   public LabelItemBinding(MaterialCardView rootView,
         MaterialButton categoryChip,
         TextView formattedAmountText,
         TextView formattedAmountText2,
         ImageView noteText,
         TextView purposeText,
         TextView timestampText,
         TextView dueText) {
      this.rootView = rootView;
      this.labelText = categoryChip;
   }

   /**
    * The inflated root is itself the TextView, so both fields point at the same view. A root of
    * another type throws ClassCastException.
    */
   public static LabelItemBinding inflate(LayoutInflater inflater, LinearLayout parent) {
      View root = inflater.inflate(2131558566, parent, false);
      // A null root fails here with the message rootView, before the cast is reached.
      if(root == null) {
         throw new NullPointerException("rootView");
      }
      else {
         TextView titleText = (TextView)root;
         return new LabelItemBinding(titleText, titleText);
      }
   }

   @Override public View getRoot() { return rootView; }
}
