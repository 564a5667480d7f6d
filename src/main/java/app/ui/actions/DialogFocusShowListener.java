/*
 * Runs when the dialog appears: it finds the TextInputLayout, prepares its EditText for typing,
 * and then replaces the positive button's click handling with a ConfirmClickListener. That
 * listener receives the layout, dialog, activity, hint and list binding. This setup is done on
 * show because the dialog's buttons can be fetched only once it has been created. Replacing the
 * listener means a click no longer dismisses the dialog by itself.
 */
package app.ui.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ListItemBinding;
import me.mtel.android.R;
import me.mtel.android.ui.EBillActivity;

/**
 * Prepares the EBillActivity input dialog when it is shown and wires its positive button.
 */
public final class DialogFocusShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog root;
    public final EBillActivity activity;
    public final String initialText;
    public final ListItemBinding binding;
    public final String hint;

    public DialogFocusShowListener(AlertDialog root, String initialText, EBillActivity activity, String hint, ListItemBinding binding) {
        this.root = root;
        this.initialText = initialText;
        this.activity = activity;
        this.hint = hint;
        this.binding = binding;
    }

    /**
     * Focuses the dialog's text field, raises the keyboard, appends the initial text,
     * sets the hint and an e-mail input type, then installs the positive button's click listener.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        EditText input;
        final TextInputLayout textInputLayout = (TextInputLayout) this.root.findViewById(R.id.textInputLayout);
        // Without the layout nothing is set up, not even the positive button.
        if (textInputLayout == null) return;

        input = textInputLayout.getEditText();
        if (input != null) {
            input.requestFocus();
            Context context = input.getContext();
            InputMethodManager imm = (InputMethodManager) (context != null
                    ? context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    : null);
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            if (imm != null) imm.showSoftInput(input, 1);
            // append adds the text after any existing text; a null initial text adds nothing.
            if (this.initialText != null) input.append(this.initialText);
            // The shown hint comes from the enter_number_hint resource; the hint field is not used
            // here and is only passed on to the confirm listener.
            input.setHint(this.activity.getString(R.string.enter_number_hint));
            // 33 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_EMAIL_ADDRESS (32).
            input.setInputType(33);
        }

        View positiveButton = this.root.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new ConfirmClickListener(textInputLayout, this.root, this.activity, this.hint, this.binding));
        }
    }
}
