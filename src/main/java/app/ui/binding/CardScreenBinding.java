/*
 * Holds the views of several card and screen layouts in one binding type. The six final fields are
 * set by every constructor, but each overload maps its own views onto them in its own order. The
 * non-final aliases (toolbar, button, checkBox, textView, emptyLayout, ordersList) are filled only
 * by the overloads that assign them and stay null otherwise. The two static factories inflate a
 * layout without attaching it, look up each required child in a fixed order and pass the views
 * they find to a matching constructor. getRoot returns whatever view that constructor stored in
 * rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.mtel.android.ui.widget.CustomSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardScreenBinding implements ViewBinding {
   /**
    * getRoot returns this field. Its runtime type depends on the constructor: a FrameLayout in
    * some overloads, a TextView or TextInputLayout in others.
    */
   public final View rootView;

   public final View firstLabel;

   public final View secondLabel;

   public final View actionRow;

   public final View progressView;

   public final View toolbarView;
   // Names some screens read. Only the overloads of those layouts fill them; the others leave null.
   public View toolbar;
   /**
    * button, checkBox and textView are set only by the seven-parameter overload with a check box,
    * where they alias firstLabel, secondLabel and actionRow.
    */
   public View button;
   public View checkBox;
   public View textView;
   /**
    * emptyLayout and ordersList are set only by the ConstraintLayout-first overload, where they
    * alias secondLabel and actionRow.
    */
   public View emptyLayout;
   public View ordersList;

   /**
    * Stores the progress card's views and puts the toolbar into both toolbarView and toolbar, so a
    * screen can read either name.
    */
   public CardScreenBinding(
         FrameLayout progressCard,
         View selectedTitleText,
         View selectedHintText,
         LinearLayout selectedValuesContainer,
         ProgressBar progressLabel,
         MaterialToolbar progressBar) {
      this.rootView = progressCard;
      this.firstLabel = selectedTitleText;
      this.secondLabel = selectedHintText;
      this.actionRow = selectedValuesContainer;
      this.progressView = progressLabel;
      this.toolbarView = progressBar;
      this.toolbar = progressBar;
   }

   /**
    * Each nested if runs only when the previous lookup found its child, so the checks stop at the
    * first missing view; the casts throw ClassCastException if a child has another type.
    */
   public static CardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(2131558541, parent, false);
      // i is set to the id of each child just before it is looked up, so on failure it still names
      // that child. For example, if both texts are found but the image is missing, i is 2131362164
      // and the exception names that resource.
      int i = 2131362162;
      TextView firstText = (TextView)ViewBindings.findChildViewById(root, 2131362162);
      if(firstText != null) {
         i = 2131362163;
         TextView secondText = (TextView)ViewBindings.findChildViewById(root, 2131362163);
         if(secondText != null) {
            i = 2131362164;
            // This image, the text at 2131362166 and the view at 2131362172 must be present for
            // the binding to be built, but they are not passed on.
            if((ImageView)ViewBindings.findChildViewById(root, 2131362164) != null) {
               i = 2131362165;
               TextView thirdText = (TextView)ViewBindings.findChildViewById(root, 2131362165);
               if(thirdText != null) {
                  i = 2131362166;
                  if((TextView)ViewBindings.findChildViewById(root, 2131362166) != null) {
                     i = 2131362167;
                     ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(root, 2131362167);
                     if(progressBar != null) {
                        i = 2131362171;
                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(root, 2131362171);
                        if(toolbar != null) {
                           i = 2131362172;
                           if(ViewBindings.findChildViewById(root, 2131362172) != null) {
                              // The argument types (CardView, three TextViews, ProgressBar,
                              // Toolbar) select the last overload. That overload puts root in
                              // firstLabel, firstText in actionRow, secondText in secondLabel,
                              // thirdText in rootView, the bar in progressView and the toolbar in
                              // toolbarView and toolbar. A root that is not a CardView throws
                              // here.
                              return new CardScreenBinding((CardView)root,
                                    firstText,
                                    secondText,
                                    thirdText,
                                    progressBar,
                                    toolbar);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // This line is reached only when a lookup returned null; getResourceName turns the id held
      // in i into its resource name for the message.
      String missining = root.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missining));
   }

   /**
    * Inflates a second layout the same way, with five required children, and keeps every one of
    * them.
    */
   public static CardScreenBinding inflateAlternate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(2131558555, parent, false);
      int i = 2131362452;
      TextView labelText = (TextView)ViewBindings.findChildViewById(root, 2131362452);
      if(labelText != null) {
         i = 2131362453;
         MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(root, 2131362453);
         if(button != null) {
            i = 2131362454;
            View dividerView = ViewBindings.findChildViewById(root, 2131362454);
            if(dividerView != null) {
               i = 2131362455;
               TextView valueText = (TextView)ViewBindings.findChildViewById(root, 2131362455);
               if(valueText != null) {
                  i = 2131362456;
                  TextView extraText = (TextView)ViewBindings.findChildViewById(root, 2131362456);
                  if(extraText != null) {
                     // Selects the CardView, TextView, MaterialButton, View, TextView, TextView
                     // overload. It stores root as secondLabel, labelText as actionRow, the button
                     // as firstLabel, the divider as progressView, valueText as rootView and
                     // extraText as toolbarView; toolbar stays null.
                     return new CardScreenBinding((CardView)root,
                           labelText,
                           button,
                           dividerView,
                           valueText,
                           extraText);
                  }
               }
            }
         }
      }
      String missining = root.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missining));
   }

   /**
    * Assigns only the six final fields, so every alias stays null for objects built here.
    */
   public CardScreenBinding(
         CardView secondLabel,
         TextView actionRow,
         MaterialButton firstLabel,
         View progressView,
         TextView rootView,
         TextView toolbarView) {
      this.secondLabel = secondLabel;
      this.actionRow = actionRow;
      this.firstLabel = firstLabel;
      this.progressView = progressView;
      this.rootView = rootView;
      this.toolbarView = toolbarView;
   }

   /**
    * Stores a CustomSwitch as actionRow and the toolbar under both toolbar names.
    */
   public CardScreenBinding(
         FrameLayout rootView,
         LinearLayout firstLabel,
         FrameLayout secondLabel,
         ProgressBar progressView,
         CustomSwitch actionRow,
         MaterialToolbar toolbarView) {
      this.rootView = rootView;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.progressView = progressView;
      this.actionRow = actionRow;
      this.toolbarView = toolbarView;
      this.toolbar = toolbarView;
   }

   /**
    * Tab layout: the pager goes in secondLabel, the tabs in actionRow and the CoordinatorLayout in
    * firstLabel, while rootView, and so getRoot, is the FrameLayout.
    */
   public CardScreenBinding(
         CoordinatorLayout firstLabel,
         FrameLayout rootView,
         ViewPager2 secondLabel,
         ProgressBar progressView,
         TabLayout actionRow,
         MaterialToolbar toolbarView) {
      this.firstLabel = firstLabel;
      this.rootView = rootView;
      this.secondLabel = secondLabel;
      this.progressView = progressView;
      this.actionRow = actionRow;
      this.toolbarView = toolbarView;
      this.toolbar = toolbarView;
   }

   /**
    * Form-style overload: the TextInputLayout becomes rootView, and toolbar stays null because no
    * toolbar is passed.
    */
   public CardScreenBinding(
         MaterialButton firstLabel,
         LinearLayout secondLabel,
         TextInputEditText progressView,
         TextInputLayout rootView,
         MaterialButton toolbarView,
         TextView actionRow) {
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.progressView = progressView;
      this.rootView = rootView;
      this.toolbarView = toolbarView;
      this.actionRow = actionRow;
   }

   /**
    * rootView comes from the sixth argument, and the button, check box and text are also exposed
    * under their alias names.
    */
   public CardScreenBinding(
         FrameLayout layout,
         MaterialButton firstLabel,
         MaterialCheckBox secondLabel,
         TextView actionRow,
         ProgressBar progressView,
         FrameLayout rootView,
         MaterialToolbar toolbarView) {
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.actionRow = actionRow;
      this.progressView = progressView;
      this.rootView = rootView;
      this.toolbarView = toolbarView;
      this.toolbar = toolbarView;
      this.button = firstLabel;
      this.checkBox = secondLabel;
      this.textView = actionRow;
   }

   /**
    * emptyLayout and ordersList share the view objects with secondLabel and actionRow, so a change
    * made through either name shows through the other.
    */
   public CardScreenBinding(
         ConstraintLayout firstLabel,
         LinearLayout secondLabel,
         FrameLayout rootView,
         LinearLayout actionRow,
         ProgressBar progressView,
         MaterialToolbar toolbarView) {
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.rootView = rootView;
      this.actionRow = actionRow;
      this.progressView = progressView;
      this.toolbarView = toolbarView;
      this.toolbar = toolbarView;
      this.emptyLayout = secondLabel;
      this.ordersList = actionRow;
   }

   /**
    * Here the TextView passed as rootView is what getRoot returns, and the ConstraintLayout sits
    * in secondLabel.
    */
   public CardScreenBinding(
         ConstraintLayout secondLabel,
         MaterialButton firstLabel,
         LinearLayout progressView,
         TextView actionRow,
         TextView rootView,
         MaterialToolbar toolbarView) {
      this.secondLabel = secondLabel;
      this.firstLabel = firstLabel;
      this.progressView = progressView;
      this.actionRow = actionRow;
      this.rootView = rootView;
      this.toolbarView = toolbarView;
      this.toolbar = toolbarView;
   }

   /**
    * The overload that inflate uses; the CardView goes into firstLabel, not rootView.
    */
   public CardScreenBinding(
         CardView firstLabel,
         TextView actionRow,
         TextView secondLabel,
         TextView rootView,
         ProgressBar progressView,
         Toolbar toolbarView) {
      this.firstLabel = firstLabel;
      this.actionRow = actionRow;
      this.secondLabel = secondLabel;
      this.rootView = rootView;
      this.progressView = progressView;
      this.toolbarView = toolbarView;
      this.toolbar = toolbarView;
   }

   /**
    * There is no fallback: getRoot returns exactly the view stored in rootView by the chosen
    * constructor.
    */
   @Override public View getRoot() { return rootView; }
}
