/*
 * Binds several form screens to one class with five constructors, each for a different layout. The
 * first three fill the eleven generic fields and the last two fill the @NonNull-annotated set.
 * Each constructor also copies some of its views into the screen-specific alias fields that screen
 * code reads. All fields are public and mutable, and a field that a constructor skips stays null;
 * getRoot picks rootContainer when it is set and root otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
   public FrameLayout rootContainer;

   public MaterialButton submitButton;

   /**
    * Typed ViewGroup so it can hold a LinearLayout (first two overloads and the bill address form)
    * or a MaterialCardView (third overload).
    */
   public ViewGroup formLayout;

   /**
    * Holds a ScrollView in the first overload and a TextView in the second and third.
    */
   public View scrollContainer;

   public View helperView;

   public TextInputEditText inputField;

   public TextInputLayout inputLayout;

   public ProgressBar progressBar;

   public View toolbarView;

   /**
    * Holds a TextInputLayout in the first two overloads and a ProgressBar in the third.
    */
   public View secondInputLayout;

   public TextView messageText;

   /**
    * Every constructor assigns all eleven fields of its layout once. A new field needs an
    * assignment in all three overloads.
    */
   public FormScreenBinding(
         FrameLayout rootContainer,
         MaterialButton submitButton,
         TextInputEditText inputField,
         TextInputLayout inputLayout,
         TextInputEditText helperView,
         TextInputLayout secondInputLayout,
         ProgressBar progressBar,
         ScrollView scrollContainer,
         LinearLayout formLayout,
         MaterialButton messageText,
         MaterialToolbar toolbarView) {
      // Email change layout: the second text input is stored as helperView and its layout as
      // secondInputLayout, and the MaterialButton passed as messageText is kept under that
      // TextView-typed name.
      this.rootContainer = rootContainer;
      this.submitButton = submitButton;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.helperView = helperView;
      this.secondInputLayout = secondInputLayout;
      this.progressBar = progressBar;
      this.scrollContainer = scrollContainer;
      this.formLayout = formLayout;
      this.messageText = messageText;
      this.toolbarView = toolbarView;
      // Email change screen: the two inputs under the names its click handler reads.
      this.emailInput = inputField;
      // These aliases share the view objects with inputField, inputLayout, helperView,
      // secondInputLayout and submitButton, so a change made through either name shows through the
      // other.
      this.emailLayout = inputLayout;
      this.passwordInput = helperView;
      this.passwordLayout = secondInputLayout;
      this.actionButton = submitButton;
   }

   /**
    * Benefit offer layout: a MaterialAutoCompleteTextView goes into toolbarView, the
    * MaterialToolbar only into toolbar, and scrollContainer is a TextView.
    */
   public FormScreenBinding(
         FrameLayout rootContainer,
         MaterialButton submitButton,
         LinearLayout formLayout,
         TextView scrollContainer,
         FrameLayout helperView,
         TextInputEditText inputField,
         TextInputLayout inputLayout,
         ProgressBar progressBar,
         MaterialAutoCompleteTextView toolbarView,
         TextInputLayout secondInputLayout,
         TextView messageText,
         MaterialToolbar toolbar) {
      this.rootContainer = rootContainer;
      this.submitButton = submitButton;
      this.formLayout = formLayout;
      this.scrollContainer = scrollContainer;
      this.helperView = helperView;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.progressBar = progressBar;
      this.toolbarView = toolbarView;
      this.secondInputLayout = secondInputLayout;
      this.messageText = messageText;
      // Benefit offer screen: the top-up phone input (shown for TOP_UP offers) and the toolbar.
      this.phoneField = inputField;
      this.toolbar = toolbar;
   }

   /**
    * Usage limit layout: the ConstraintLayout goes into helperView, and rootContainer is the sixth
    * argument, so getRoot returns that FrameLayout; secondInputLayout holds a second ProgressBar.
    */
   public FormScreenBinding(
         ConstraintLayout helperView,
         MaterialButton submitButton,
         ProgressBar progressBar,
         MaterialCardView formLayout,
         TextView scrollContainer,
         FrameLayout rootContainer,
         TextView messageText,
         TextInputEditText inputField,
         TextInputLayout inputLayout,
         ProgressBar secondInputLayout,
         MaterialToolbar toolbarView) {
      this.helperView = helperView;
      this.submitButton = submitButton;
      this.progressBar = progressBar;
      this.formLayout = formLayout;
      this.scrollContainer = scrollContainer;
      this.rootContainer = rootContainer;
      this.messageText = messageText;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.secondInputLayout = secondInputLayout;
      this.toolbarView = toolbarView;
      // Usage limit screen: the button, the current limit and the range text.
      this.actionButton = submitButton;
      // offerPriceView and openingTimeView are the same TextViews as scrollContainer and
      // messageText.
      this.offerPriceView = scrollContainer;
      this.openingTimeView = messageText;
   }

    /**
     * Every field is set once by whichever constructor built the object. Declared types
     * are the common supertype of what the two constructors pass.
     */
    @NonNull
    public MaterialButton actionButton;

    @NonNull
    public TextInputEditText emailInput;

    @NonNull
    public TextInputLayout emailLayout;

    @NonNull
    public TextInputEditText passwordInput;

    @NonNull
    public TextInputLayout passwordLayout;

    @NonNull
    public TextInputLayout phoneLayout;

    @NonNull
    public ProgressBar progress;

    @NonNull
    public FrameLayout root;

    @NonNull
    public FrameLayout viewSwitcher;

    @NonNull
    public MaterialToolbar toolbar;

    // Names the screens' code reads; each constructor fills the ones its layout has.
    public View dropdown;
    public View countryPicker;
    public TextInputEditText formContainer;
    public FrameLayout overlay;
    public TextInputLayout confirmLayout;
    public View phoneField;
    public View offerPriceView;
    public TextView openingTimeView;
    public TextInputLayout streetLayout;
    public TextInputLayout houseNumberLayout;
    public TextInputLayout cityLayout;
    public TextInputLayout postalCodeLayout;
    public View addressDropdown;

    public FormScreenBinding(@NonNull FrameLayout root, @NonNull MaterialButton actionButton,
            @NonNull MaterialAutoCompleteTextView selectField, @NonNull TextInputLayout emailLayout,
            @NonNull LinearLayout browseButton, @NonNull FrameLayout viewSwitcher, @NonNull ProgressBar progress,
            @NonNull TextInputEditText emailInput, @NonNull TextInputLayout passwordLayout,
            @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout phoneLayout,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialAutoCompleteTextView tabs,
            @NonNull TextInputLayout frameScreenSub) {
        this.root = root;
        this.actionButton = actionButton;
        this.emailLayout = emailLayout;
        this.viewSwitcher = viewSwitcher;
        this.progress = progress;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phoneLayout = phoneLayout;
        this.toolbar = toolbar;
        // Bill address screen: city and zip dropdowns, the street, number, city and zip layouts.
        this.submitButton = actionButton;
        // selectField goes to dropdown, while tabs becomes both countryPicker and addressDropdown,
        // so those two names refer to one view.
        this.dropdown = selectField;
        this.countryPicker = tabs;
        this.overlay = viewSwitcher;
        this.container = root;
        // The address layouts are the views passed as passwordLayout, phoneLayout, emailLayout and
        // frameScreenSub, so streetLayout and passwordLayout, for example, are one object.
        this.streetLayout = passwordLayout;
        this.houseNumberLayout = phoneLayout;
        this.cityLayout = emailLayout;
        this.postalCodeLayout = frameScreenSub;
        this.addressDropdown = tabs;
        // The form that is revealed once the cities are loaded.
        this.formLayout = browseButton;
    }

    /**
     * Customer add layout: getRoot returns the twelfth argument, root, because rootContainer stays
     * null. The ViewSwitcher fits the FrameLayout-typed viewSwitcher field because ViewSwitcher
     * extends FrameLayout.
     */
    public FormScreenBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton actionButton,
            @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
            @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
            @NonNull TextInputEditText selectField, @NonNull TextInputLayout phoneLayout,
            @NonNull TextInputLayout frameScreenSub, @NonNull TextInputEditText browseButton,
            @NonNull ProgressBar progress, @NonNull FrameLayout root, @NonNull ViewSwitcher viewSwitcher,
            @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
        this.actionButton = actionButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.progress = progress;
        this.root = root;
        this.viewSwitcher = viewSwitcher;
        this.toolbar = toolbar;
        // Customer add screen: phone input (third), code input (fourth) and its layout, mode tabs.
        this.submitButton = actionButton;
        // formContainer holds the seventh-argument input, and dropdown holds a TextInputEditText
        // in this layout.
        this.formContainer = (TextInputEditText) selectField;
        this.dropdown = browseButton;
        this.confirmLayout = frameScreenSub;
        this.countryPicker = tabs;
        this.container = root;
    }

    /** The add-customer screen's root under the name its request code uses for snackbars. */
    public View container;

   /**
    * rootContainer is set only by the first three overloads and root only by the last two, so each
    * object carries exactly one of them unless a caller reassigns these public fields.
    */
   @Override public View getRoot() { return rootContainer != null ? rootContainer : root; }
}
