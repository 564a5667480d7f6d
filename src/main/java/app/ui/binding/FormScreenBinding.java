package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import J0.a_2;

/**
 * One holder shared by three form layouts. Fields are typed View or ViewGroup so that each layout
 * can supply a different widget class for the same slot. Readers must cast back to whatever the
 * building constructor stored.
 */
public final class FormScreenBinding implements a_2 {
   public final FrameLayout rootContainer;

   public final MaterialButton submitButton;

   public final ViewGroup formLayout;

   public final View scrollContainer;

   public final View helperView;

   public final TextInputEditText inputField;

   public final TextInputLayout inputLayout;

   public final ProgressBar progressBar;

   public final View toolbarView;

   public final View secondInputLayout;

   public final TextView messageText;

   /**
    * Every constructor must assign all eleven final fields exactly once, or the class will not
    * compile. A new field needs an assignment in all three overloads.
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
      this.rootContainer = rootContainer;
      this.submitButton = submitButton;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.helperView = helperView;
      this.secondInputLayout = secondInputLayout;
      this.progressBar = progressBar;
      this.scrollContainer = scrollContainer;
      this.formLayout = formLayout;
      // MaterialButton extends TextView, so a button fits the TextView field.
      this.messageText = messageText;
      this.toolbarView = toolbarView;
   }

   /**
    * Parameter order differs between the overloads. The same field takes its value from a
    * different argument position here than in the first constructor.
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
   }

   /**
    * Here helperView is the ConstraintLayout and rootContainer is a FrameLayout passed further
    * down the list. Code that reads these fields must follow this mapping.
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
   }
}
