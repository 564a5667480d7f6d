/*
 * Binds a label row in several layouts by reducing each one to a root view and one TextView,
 * labelText, which textView aliases. Four constructors choose which argument fills each field. The
 * first inflate builds a layout whose root is itself the label. The second inflates the contract
 * status card and fills the extra nullable fields by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
   /** labelText under the name the list rows read (the dropdown or the label). */
   public final TextView textView;
   /** The TV add-on card's activate button (the second constructor's first button). */
   public View actionButton;

   /** Views of the contract status card (item_contract_card); null for the other layouts. */
   public ImageView iconView;
   public TextView titleView;
   public TextView hintView;
   public View zeroImage;
   public TextView summaryView;
   public TextView statText;

   public LabelItemBinding(View rootView, TextView labelText) {
      this.rootView = rootView;
      this.labelText = labelText;
      this.textView = this.labelText;
   }

   /**
    * The delete button is a MaterialButton and therefore a TextView, so it serves both as
    * labelText and as actionButton.
    */
   public LabelItemBinding(CardView rootView,
         MaterialButton deleteButton,
         MaterialButton copyButton,
         TextView metaText,
         TextView detailText,
         TextView titleText) {
      this.rootView = rootView;
      this.labelText = deleteButton;
      this.actionButton = deleteButton;
      this.textView = this.labelText;
   }

   /**
    * rootView is the detail button, so getRoot returns that button; labelText is the other button.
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
      this.textView = this.labelText;
      this.rootView = detailButton;
   }

   /**
    * The card is the root, and the category chip, a MaterialButton, is the label.
    */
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
      this.textView = this.labelText;
   }

   public static LabelItemBinding inflate(LayoutInflater inflater, LinearLayout parent) {
      View root = inflater.inflate(2131558566, parent, false);
      // Checks for null before the cast, so a null root raises a NullPointerException with the
      // message rootView.
      if(root == null) {
         throw new NullPointerException("rootView");
      }
      else {
         // The layout root must itself be a TextView or this cast throws; it is passed as both the
         // root and the label.
         TextView titleText = (TextView)root;
         return new LabelItemBinding(titleText, titleText);
      }
   }

   /**
    * Inflates the contract status card that BaseContractActivity.addStatusCard fills: icon, title,
    * hint, free badge, summary, figure and the action label.
    */
   public static LabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // findViewById returns null for an absent id, so the label and each extra field may be null
      // if the card layout lacks that view.
      View root = inflater.inflate(me.mtel.android.R.layout.item_contract_card, parent, false);
      LabelItemBinding binding = new LabelItemBinding(root, (TextView) root.findViewById(me.mtel.android.R.id.contract_card_label));
      binding.iconView = root.findViewById(me.mtel.android.R.id.contract_card_icon);
      binding.titleView = root.findViewById(me.mtel.android.R.id.contract_card_title);
      binding.hintView = root.findViewById(me.mtel.android.R.id.contract_card_hint);
      binding.zeroImage = root.findViewById(me.mtel.android.R.id.contract_card_zero);
      binding.summaryView = root.findViewById(me.mtel.android.R.id.contract_card_summary);
      binding.statText = root.findViewById(me.mtel.android.R.id.contract_card_stat);
      // parent is touched only here, so it may be null when attachToParent is false; when it is
      // true, the card is added after the parent's existing children.
      if (attachToParent) {
         parent.addView(root);
      }
      return binding;
   }

   @Override public View getRoot() { return rootView; }
}
