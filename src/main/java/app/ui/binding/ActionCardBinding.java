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
   }

   @Override public View getRoot() { return actionButton; }
}
