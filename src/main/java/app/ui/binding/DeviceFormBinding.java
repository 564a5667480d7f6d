/*
 * Holds the views of an input form for two layouts that share one class. The first constructor
 * fills only the base fields and leaves every mutable alias field null. The second fills the base
 * fields and then points the alias fields at those same views, under the names a standing-order
 * form uses. getRoot tells the two apart by whether root is set. Several fields end up naming one
 * view, so a change made through one name, such as an error on a layout, also shows through the
 * other.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public class DeviceFormBinding implements ViewBinding {
   public final FrameLayout container;
   public final TextInputEditText nameInput;
   public final TextInputLayout nameLayout;
   /**
    * Typed as ViewGroup rather than ScrollView so the second constructor can store a
    * ConstraintLayout here.
    */
   public final ViewGroup scrollContainer;
   public final MaterialAutoCompleteTextView typeDropdown;
   /**
    * The TextView type lets it hold a TextInputEditText from the first constructor or a
    * MaterialButton from the second.
    */
   public final TextView titleText;
   public final TextInputLayout typeLayout;
   public final ViewGroup contentContainer;
   public final EditText emailInput;
   public final TextInputLayout emailLayout;
   public final EditText phoneInput;
   public final TextInputLayout phoneLayout;
   public final ProgressBar progressBar;
   public final MaterialButton submitButton;
   /**
    * A plain View so the first constructor can store the MaterialToolbar here and the second a
    * TextView.
    */
   public final View toolbar;

   /**
    * Leaves root and every other alias field null, so getRoot falls back to container and reading
    * an alias name on this layout gives null.
    */
   public DeviceFormBinding(FrameLayout container, TextInputEditText nameInput, TextInputLayout nameLayout, ScrollView scrollContainer, MaterialAutoCompleteTextView typeDropdown, TextInputEditText titleText, TextInputLayout typeLayout, FrameLayout contentContainer, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout, ProgressBar progressBar, MaterialButton submitButton, MaterialToolbar toolbar) {
      this.container = container;
      this.nameInput = nameInput;
      this.nameLayout = nameLayout;
      this.scrollContainer = scrollContainer;
      this.typeDropdown = typeDropdown;
      this.titleText = titleText;
      this.typeLayout = typeLayout;
      this.contentContainer = contentContainer;
      this.emailInput = emailInput;
      this.emailLayout = emailLayout;
      this.phoneInput = phoneInput;
      this.phoneLayout = phoneLayout;
      this.progressBar = progressBar;
      this.submitButton = submitButton;
      this.toolbar = toolbar;
   }

   // The last parameter is accepted but not stored; the "toolbar" field holds the given TextView here.
   public DeviceFormBinding(ConstraintLayout scrollContainer, MaterialButton submitButton, MaterialButton titleText, LinearLayout contentContainer, MaterialAutoCompleteTextView typeDropdown, TextInputLayout nameLayout, MaterialAutoCompleteTextView emailInput, TextInputLayout typeLayout, TextView toolbar, FrameLayout container, TextInputEditText nameInput, TextInputLayout emailLayout, MaterialAutoCompleteTextView phoneInput, TextInputLayout phoneLayout, ProgressBar progressBar, MaterialToolbar materialToolbar) {
      this.scrollContainer = scrollContainer;
      this.submitButton = submitButton;
      this.titleText = titleText;
      this.contentContainer = contentContainer;
      this.typeDropdown = typeDropdown;
      this.nameLayout = nameLayout;
      this.emailInput = emailInput;
      this.typeLayout = typeLayout;
      this.toolbar = toolbar;
      this.container = container;
      this.nameInput = nameInput;
      this.emailLayout = emailLayout;
      this.phoneInput = phoneInput;
      this.phoneLayout = phoneLayout;
      this.progressBar = progressBar;
      // Each alias from here on repeats a view already stored above: cardCodeLayout and
      // customerLayout are both typeLayout, creditCardLayout is nameLayout, amountInput and
      // limitInput are both nameInput, and amountLayout is emailLayout.
      this.cardCodeLayout = typeLayout;
      this.paymentDayLayout = phoneLayout;
      this.creditCardLayout = nameLayout;
      this.amountInput = nameInput;
      this.amountLayout = emailLayout;
      // Standing order form: root, the card/customer/payment-day dropdowns, the customer layout,
      // the limit input, the description and the secondary button.
      this.root = scrollContainer;
      this.cardDropdown = typeDropdown;
      // customerDropdown and paymentDayDropdown are plain View fields holding
      // MaterialAutoCompleteTextView arguments, so readers must cast them to reach the dropdown
      // methods.
      this.customerDropdown = emailInput;
      this.customerLayout = typeLayout;
      this.paymentDayDropdown = phoneInput;
      this.limitInput = nameInput;
      this.descriptionText = toolbar;
      this.secondaryButton = titleText;
   }

   /**
    * The standing-order form (second constructor) under the names its save button reads: the
    * customer, payment-day and card layouts, and the optional limit amount with its layout.
    */
   public TextInputLayout cardCodeLayout;
   public TextInputLayout paymentDayLayout;
   public TextInputLayout creditCardLayout;
   public EditText amountInput;
   public TextInputLayout amountLayout;
   public View root;
   public MaterialAutoCompleteTextView cardDropdown;
   public View customerDropdown;
   public TextInputLayout customerLayout;
   public View paymentDayDropdown;
   public EditText limitInput;
   public View descriptionText;
   public View secondaryButton;

   /**
    * Only the second constructor sets root, so a standing-order instance returns its
    * ConstraintLayout; otherwise this returns container, the FrameLayout from the first
    * constructor.
    */
   @Override public View getRoot() { return root != null ? root : container; }
}
