/*
 * Binds a card list item with nineteen child views: a title, a divider, detail and value texts,
 * two spaces and six footer texts. The static inflate inflates the layout without attaching it and
 * checks twenty-one child ids in a fixed order. It builds the binding only when all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id. The constructor
 * copies its twenty arguments into final fields, and getRoot returns the card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailedItemBinding implements ViewBinding {
   public final MaterialCardView card;

   public final TextView titleText;

   /**
    * Typed View, so the divider id matches whatever view type the layout uses for it.
    */
   public final View dividerView;

   public final TextView detailOne;

   public final TextView detailTwo;

   public final Space spacerOne;

   public final TextView valueOne;

   public final TextView valueTwo;

   public final TextView valueThree;

   public final TextView valueFour;

   public final TextView valueFive;

   public final TextView valueSix;

   public final TextView valueSeven;

   public final Space spacerTwo;

   public final TextView footerOne;

   public final TextView footerTwo;

   public final TextView footerThree;

   public final TextView footerFour;

   public final TextView footerFive;

   public final TextView footerSix;

   /**
    * Stores each view in the field of the same name. Callers other than inflate must pass non-null
    * views themselves, because nothing here checks them.
    */
   public DetailedItemBinding(
         MaterialCardView card,
         TextView titleText,
         View dividerView,
         TextView detailOne,
         TextView detailTwo,
         Space spacerOne,
         TextView valueOne,
         TextView valueTwo,
         TextView valueThree,
         TextView valueFour,
         TextView valueFive,
         TextView valueSix,
         TextView valueSeven,
         Space spacerTwo,
         TextView footerOne,
         TextView footerTwo,
         TextView footerThree,
         TextView footerFour,
         TextView footerFive,
         TextView footerSix) {
      this.card = card;
      this.titleText = titleText;
      this.dividerView = dividerView;
      this.detailOne = detailOne;
      this.detailTwo = detailTwo;
      this.spacerOne = spacerOne;
      this.valueOne = valueOne;
      this.valueTwo = valueTwo;
      this.valueThree = valueThree;
      this.valueFour = valueFour;
      this.valueFive = valueFive;
      this.valueSix = valueSix;
      this.valueSeven = valueSeven;
      this.spacerTwo = spacerTwo;
      this.footerOne = footerOne;
      this.footerTwo = footerTwo;
      this.footerThree = footerThree;
      this.footerFour = footerFour;
      this.footerFive = footerFive;
      this.footerSix = footerSix;
   }

   /**
    * ViewBindings.findChildViewById searches the inflated tree for each id. Each nested if runs
    * only after the previous lookup succeeded, so the lookups stop at the first missing child.
    */
   public static DetailedItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(2131558565, parent, false);
      // i takes each child's id just before its lookup, so on failure it names that child. For
      // example, if the title and the next text are found but the divider is missing, i is
      // 2131362733 and the message names that resource.
      int i = 2131362727;
      TextView titleText = (TextView)ViewBindings.findChildViewById(root, 2131362727);
      if(titleText != null) {
         i = 2131362728;
         // This text and the one at 2131362737 are required for the binding to be built but are
         // not passed to the constructor.
         if((TextView)ViewBindings.findChildViewById(root, 2131362728) != null) {
            i = 2131362733;
            View dividerView = ViewBindings.findChildViewById(root, 2131362733);
            if(dividerView != null) {
               i = 2131362736;
               TextView detailOne = (TextView)ViewBindings.findChildViewById(root, 2131362736);
               if(detailOne != null) {
                  i = 2131362737;
                  if((TextView)ViewBindings.findChildViewById(root, 2131362737) != null) {
                     i = 2131362739;
                     TextView detailTwo = (TextView)ViewBindings.findChildViewById(root, 2131362739);
                     if(detailTwo != null) {
                        i = 2131362740;
                        // Space views are checked like the texts; if a Space id holds another view
                        // type, the cast fails here with ClassCastException.
                        Space spacerOne = (Space)ViewBindings.findChildViewById(root, 2131362740);
                        if(spacerOne != null) {
                           i = 2131362741;
                           TextView valueOne = (TextView)ViewBindings.findChildViewById(root, 2131362741);
                           if(valueOne != null) {
                              i = 2131362742;
                              TextView valueTwo = (TextView)ViewBindings.findChildViewById(root, 2131362742);
                              if(valueTwo != null) {
                                 i = 2131362743;
                                 TextView valueThree = (TextView)ViewBindings.findChildViewById(root, 2131362743);
                                 if(valueThree != null) {
                                    i = 2131362744;
                                    TextView valueFour = (TextView)ViewBindings.findChildViewById(root, 2131362744);
                                    if(valueFour != null) {
                                       i = 2131362745;
                                       TextView valueFive = (TextView)ViewBindings.findChildViewById(root, 2131362745);
                                       if(valueFive != null) {
                                          i = 2131362746;
                                          TextView valueSix = (TextView)ViewBindings.findChildViewById(root, 2131362746);
                                          if(valueSix != null) {
                                             i = 2131362749;
                                             TextView valueSeven = (TextView)ViewBindings.findChildViewById(root, 2131362749);
                                             if(valueSeven != null) {
                                                i = 2131362750;
                                                Space spacerTwo = (Space)ViewBindings.findChildViewById(root, 2131362750);
                                                if(spacerTwo != null) {
                                                   i = 2131362751;
                                                   TextView footerOne = (TextView)ViewBindings.findChildViewById(root, 2131362751);
                                                   if(footerOne != null) {
                                                      i = 2131362752;
                                                      TextView footerTwo = (TextView)ViewBindings.findChildViewById(root, 2131362752);
                                                      if(footerTwo != null) {
                                                         i = 2131362753;
                                                         TextView footerThree = (TextView)ViewBindings.findChildViewById(root, 2131362753);
                                                         if(footerThree != null) {
                                                            i = 2131362754;
                                                            TextView footerFour = (TextView)ViewBindings.findChildViewById(root, 2131362754);
                                                            if(footerFour != null) {
                                                               i = 2131362755;
                                                               TextView footerFive = (TextView)ViewBindings.findChildViewById(root, 2131362755);
                                                               if(footerFive != null) {
                                                                  i = 2131362756;
                                                                  TextView footerSix = (TextView)ViewBindings.findChildViewById(root, 2131362756);
                                                                  if(footerSix != null) {
                                                                     // root must be a MaterialCardView or this cast
                                                                     // throws. The arguments follow the constructor's
                                                                     // order: the card, then nineteen children.
                                                                     return new DetailedItemBinding((MaterialCardView)root,
                                                                           titleText,
                                                                           dividerView,
                                                                           detailOne,
                                                                           detailTwo,
                                                                           spacerOne,
                                                                           valueOne,
                                                                           valueTwo,
                                                                           valueThree,
                                                                           valueFour,
                                                                           valueFive,
                                                                           valueSix,
                                                                           valueSeven,
                                                                           spacerTwo,
                                                                           footerOne,
                                                                           footerTwo,
                                                                           footerThree,
                                                                           footerFour,
                                                                           footerFive,
                                                                           footerSix);
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName resolves i to its resource name for the message; for an id the resources
      // do not know, it throws Resources.NotFoundException instead.
      String missining = root.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missining));
   }

   /**
    * Returns the inflated card, which is also the layout root.
    */
   @Override public View getRoot() { return card; }
}
