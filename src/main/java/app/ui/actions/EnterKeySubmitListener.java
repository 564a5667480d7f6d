/*
 * Turns the keyboard's send action or an Enter key event into a click on a screen's submit button,
 * so a form can be sent from the keyboard. The kind, fixed at construction, says what type target
 * is; each case casts target to that type, reads its binding and clicks the button. Every case
 * returns false when the key is neither, which leaves the event to default handling. Otherwise it
 * returns true, consuming the event even when the button is disabled and nothing is clicked.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.registration.LoginFragment;
import app.registration.NewAccountFragment;
import app.registration.TransferCustomerFragment;
import app.ui.binding.CardScreenBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.PasswordChangeBinding;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.ui.EBillChangeEmailActivity;
import me.mtel.android.ui.EmailChangeActivity;
import me.mtel.android.ui.ListingActivity;
import me.mtel.android.ui.LoginActivity;
import me.mtel.android.ui.PasswordChangeActivity;
import me.mtel.android.ui.RecoveryActivity;

/**
 * Editor action listener shared by several screens: on the send action or the Enter key
 * it clicks the screen's submit button (only while it is enabled, except for kind 6).
 */
public final class EnterKeySubmitListener implements TextView.OnEditorActionListener {

    /**
     * Chooses the case: 0 CardTextBinding, 1 EBillChangeEmailActivity, 2 EmailChangeActivity, 3
     * ListingActivity, 4 LoginActivity, 5 PasswordChangeActivity, 6 RecoveryActivity, 7
     * LoginFragment, 8 NewAccountFragment, and any other value TransferCustomerFragment.
     */
    public final int kind;
    /**
     * Must be the type that kind expects, or the cast in onEditorAction throws ClassCastException.
     */
    public final Object target;

    public EnterKeySubmitListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every case repeats the same key test, so changing which keys submit means editing all
        // ten cases.
        switch (kind) {
            case 0: {
                // The case goes on when actionId is IME_ACTION_SEND, or when a non-null event
                // carries KEYCODE_ENTER. Example: IME_ACTION_DONE with a null event returns false.
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // subtitleText is cast to MaterialButton, so this binding's view must be a button;
                // a disabled button is skipped, but the event is still consumed.
                MaterialButton submit = (MaterialButton) ((CardTextBinding) target).subtitleText;
                if (submit.isEnabled()) submit.callOnClick();
                return true;
            }
            case 1: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                CardScreenBinding b = ((EBillChangeEmailActivity) target).binding;
                // A null binding is not skipped: Intrinsics.throwUninitializedPropertyAccessException is called with the field name and the
                // case ends in throw null, which raises a NullPointerException.
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton submit = (MaterialButton) b.firstLabel;
                if (submit.isEnabled()) {
                    // The binding is read again from the activity before the click, with the same
                    // null check as above.
                    b = ((EBillChangeEmailActivity) target).binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) b.firstLabel).callOnClick();
                }
                return true;
            }
            case 2: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // Here submitButton is already typed, so no cast is needed; the read, check and
                // re-read sequence is the same as in case 1.
                FormScreenBinding b = ((EmailChangeActivity) target).binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only an enabled button is clicked; a disabled one leaves the form unsent while
                // the event is still consumed.
                if (b.submitButton.isEnabled()) {
                    b = ((EmailChangeActivity) target).binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b.submitButton.callOnClick();
                }
                return true;
            }
            case 3: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // Uses verifyBinding rather than binding, and an unset field is reported under the
                // name verifyBinding.
                CardScreenBinding b = ((ListingActivity) target).verifyBinding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                    throw null;
                }
                // firstLabel is cast to MaterialButton as in case 1, so the verify layout's view
                // must be a MaterialButton.
                MaterialButton submit = (MaterialButton) b.firstLabel;
                if (submit.isEnabled()) {
                    b = ((ListingActivity) target).verifyBinding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verifyBinding");
                        throw null;
                    }
                    ((MaterialButton) b.firstLabel).callOnClick();
                }
                return true;
            }
            case 4: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // LoginActivity and RecoveryActivity both hold a LoginBinding, and both are read
                // the same way.
                LoginBinding b = ((LoginActivity) target).binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // isEnabled gates the click here, as it does in cases 0 to 5 and 7 to 9.
                MaterialButton submit = (MaterialButton) b.submitButton;
                if (submit.isEnabled()) {
                    b = ((LoginActivity) target).binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) b.submitButton).callOnClick();
                }
                return true;
            }
            case 5: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                PasswordChangeBinding b = ((PasswordChangeActivity) target).binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same read, check and re-read pattern as case 1, with an unset field reported as
                // binding.
                MaterialButton submit = (MaterialButton) b.submitButton;
                if (submit.isEnabled()) {
                    b = ((PasswordChangeActivity) target).binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) b.submitButton).callOnClick();
                }
                return true;
            }
            case 6: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // This case has no isEnabled check, and callOnClick calls the attached listener
                // directly, so the listener runs even while the button is disabled.
                LoginBinding b = ((RecoveryActivity) target).binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) b.submitButton).callOnClick();
                return true;
            }
            case 7: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // Fragments expose their binding through getBinding(), which is called once for
                // the check and again for the click; no null check is made here.
                LoginFragment fragment = (LoginFragment) target;
                if (fragment.getBinding().submitButton.isEnabled()) {
                    fragment.getBinding().submitButton.callOnClick();
                }
                return true;
            }
            case 8: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                NewAccountFragment fragment = (NewAccountFragment) target;
                // Same test and click as case 7, on NewAccountFragment's binding.
                if (fragment.getBinding().submitButton.isEnabled()) {
                    fragment.getBinding().submitButton.callOnClick();
                }
                return true;
            }
            default: {
                if (actionId != EditorInfo.IME_ACTION_SEND
                        && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // The default branch catches every kind above 8 or below 0, so any unlisted kind
                // needs a TransferCustomerFragment target.
                TransferCustomerFragment fragment = (TransferCustomerFragment) target;
                if (fragment.getBinding().submitButton.isEnabled()) {
                    fragment.getBinding().submitButton.callOnClick();
                }
                return true;
            }
        }
    }
}
