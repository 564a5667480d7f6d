package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding implements ViewBinding {
   public final MaterialButton actionButton;

   public final TextView firstText;

   public final TextView secondText;

   public final TextView thirdText;
   // Names the existing-account screen reads: the next button and the three texts in id order.
   public final MaterialButton nextButton;
   public final TextView descriptionText;
   public final TextView emailOption;
   public final TextView alternativeOption;
   // The e-mail option as the next button reads it: selected means "log in with this e-mail".
   public final TextView toggle;

   /**
    * The three TextView parameters share a type, so only their position decides which field each
    * view ends up in.
    */
   public ActionCardBinding(
         MaterialButton actionButton,
         TextView firstText,
         TextView secondText,
         TextView thirdText) {
      this.actionButton = actionButton;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.nextButton = actionButton;
      this.descriptionText = firstText;
      this.emailOption = secondText;
      this.alternativeOption = thirdText;
      this.toggle = secondText;
   }

   @Override public View getRoot() { return actionButton; }
}
