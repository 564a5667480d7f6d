package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
   public final MaterialCardView card;
   // The card under the names the contract screens read (it is the layout root).
   public final MaterialCardView root;
   public final MaterialCardView rootView;

   public CardItemBinding(MaterialCardView card) {
      this.card = card;
      this.root = card;
      this.rootView = card;
   }

   /**
    * The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
    * Throws NullPointerException naming the first required child for which ViewBindings.findChildViewById gives null.
    */
   public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(2131558534, parent, false);
      int i = 2131361983;
      if(ViewBindings.findChildViewById(root, 2131361983) != null) {
         i = 2131361988;
         if((TextView)ViewBindings.findChildViewById(root, 2131361988) != null) {
            // Throws ClassCastException instead of the missing-view error if the layout root is
            // not a MaterialCardView.
            MaterialCardView card = (MaterialCardView)root;
            if((TextView)ViewBindings.findChildViewById(root, 2131362502) != null) {
               return new CardItemBinding(card);
            }
            // Set only on this failure path, so the message names the last ID checked.
            i = 2131362502;
         }
      }
      String missining = root.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missining));
   }

   /** Inflates like inflate(inflater, parent) and adds the card to parent when attachToParent is set. */
   public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      CardItemBinding binding = inflate(inflater, parent);
      if(attachToParent) {
         parent.addView(binding.card);
      }
      return binding;
   }

   public CardItemBinding(MaterialCardView card, TextView labelText, TextView bodyText) {
      this.card = card;
      this.root = card;
      this.rootView = card;
   }

   @Override public View getRoot() { return card; }
}
