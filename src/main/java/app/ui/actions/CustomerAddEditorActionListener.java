/*
 * Turns a keyboard action in a customer-add text field into a click on a form control. Kind 0
 * targets the phone field's suffix text view, and any other kind targets the submit button. The
 * click fires only when that control is enabled. The activity's binding must be set before a
 * qualifying event arrives.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.FormScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.ui.CustomerAddActivity;

public final class CustomerAddEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final CustomerAddActivity activity;

    public CustomerAddEditorActionListener(CustomerAddActivity customerAddActivity, int kind) {
        this.kind = kind;
        this.activity = customerAddActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returned as true for every qualifying event, even when the target is disabled and no
        // click fires, so the event is consumed either way.
        boolean handled = true;
        CustomerAddActivity customerAddActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // only the editor action 4 or the enter key (66) trigger the click
                if (actionId != 4) {
                    int codeNone = CustomerAddActivity.CODE_NONE;
                    // A null key event, or one whose key code is not 66, returns false and leaves
                    // the text view to do its own handling.
                    if (keyEvent == null || keyEvent.getKeyCode() != 66) {
                        return false;
                    }
                }
                FormScreenBinding binding = customerAddActivity.binding;
                // Unset lateinit binding: this throws UninitializedPropertyAccessException, and
                // the following throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The enabled check keeps the keyboard from firing a disabled suffix view.
                if (binding.phoneLayout.getSuffixTextView().isEnabled()) {
                    FormScreenBinding binding2 = customerAddActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // callOnClick runs the attached OnClickListener directly, without the extra
                    // click actions that performClick adds.
                    binding2.phoneLayout.getSuffixTextView().callOnClick();
                }
                return handled;
            }
            default: {
                // Same acceptance rule as kind 0: action id 4 passes; otherwise only a non-null
                // event with key code 66.
                if (actionId != 4) {
                    int codeNone = CustomerAddActivity.CODE_NONE;
                    if (keyEvent == null || keyEvent.getKeyCode() != 66) {
                        return false;
                    }
                }
                FormScreenBinding binding = customerAddActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While the submit button is disabled, the keyboard action is still consumed but
                // nothing is submitted.
                if (binding.submitButton.isEnabled()) {
                    FormScreenBinding binding2 = customerAddActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.submitButton.callOnClick();
                }
                return handled;
            }
        }
    }
}
