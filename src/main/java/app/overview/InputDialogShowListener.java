/*
 * Prepares a text-input dialog once it is on screen. It finds the TextInputLayout, focuses its
 * field and asks the input method to show the soft keyboard. It then pre-fills the text and
 * applies optional length and input-type limits. Last, it replaces the positive button's click
 * handling with a MultiActionClickListener that carries onConfirm, the layout and the dialog, so
 * pressing confirm goes through that listener instead of the dialog's default button handling.
 */
package app.overview;

import app.ui.actions.MultiActionClickListener;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AlertDialog;
import me.mtel.android.R;
import kotlin.jvm.functions.Function1;

public final class InputDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog activity;
    public final String initialText;
    public final int maxLength;
    public final int inputType;
    public final Function1 onConfirm;

    public InputDialogShowListener(AlertDialog dialog, String initialText, int maxLength, int inputType, Function1 onConfirm) {
        this.activity = dialog;
        this.initialText = initialText;
        this.maxLength = maxLength;
        this.inputType = inputType;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.activity;
        // Dialog views can only be looked up after the dialog has been shown, which is why this
        // work runs in onShow. The inputLayout id is tried first.
        TextInputLayout textInputLayout = (TextInputLayout) alertDialog.findViewById(R.id.inputLayout);
        // The shared input dialog (layout dialog_input) names its field textInputLayout.
        if (textInputLayout == null) {
            textInputLayout = (TextInputLayout) alertDialog.findViewById(R.id.textInputLayout);
        }
        if (textInputLayout != null) {
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                editText.requestFocus();
                Context context = editText.getContext();
                // When the field has no context, no input method is looked up and the keyboard is
                // simply not requested.
                InputMethodManager inputMethodManager = (InputMethodManager) (context != null ? context.getSystemService("input_method") : null);
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The field was focused just
                    // before because the keyboard is shown for the focused view.
                    inputMethodManager.showSoftInput(editText, 1);
                }
                String str = this.initialText;
                if (str != null) {
                    // The pre-fill happens before the length filter is set, and filters only act
                    // on later edits. So an initialText longer than maxLength stays whole.
                    editText.append(str);
                }
                // -1 leaves the length and input type unchanged
                if (this.maxLength != -1) {
                    // The new array replaces any filters already set on the field, not adds to
                    // them.
                    editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.maxLength)});
                }
                if (this.inputType != -1) {
                    editText.setInputType(this.inputType);
                }
            }
            // The button is wired whenever the layout was found, even if the layout had no
            // EditText.
            View locationButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (locationButton != null) {
                locationButton.setOnClickListener(new MultiActionClickListener(onConfirm, textInputLayout, alertDialog, 13));
            }
        }
    }
}
