/*
 * Editor-action handler for RegistrationStartFragment fields. On send or Enter it forwards to a
 * view: mode 0 clicks the suffix text view of suffixLayout, and any other mode clicks the submit
 * button. Each forwards only when the target is enabled, but still returns true, marking the
 * action as handled.
 */
package app.registration;

import android.view.KeyEvent;
import android.widget.TextView;
import kotlin.reflect.KProperty;

public final class StartEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final RegistrationStartFragment fragment;

    public StartEditorActionListener(RegistrationStartFragment registrationStartFragment, int i) {
        this.mode = i;
        this.fragment = registrationStartFragment;
    }

    // Reacts to the IME send action (4) or the Enter key (66)
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RegistrationStartFragment registrationStartFragment = this.fragment;
        switch (this.mode) {
            case 0:
                KProperty[] properties = RegistrationStartFragment.bindingProperties;
                // Accepts action ID 4, or a non-null event with key code 66. A null event with any
                // other action returns false, so the system handles it.
                if (i != 4 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    return false;
                }
                // If the target is disabled, no click happens, yet the action is still consumed
                // below.
                if (registrationStartFragment.getBinding().suffixLayout.getSuffixTextView().isEnabled()) {
                    registrationStartFragment.getBinding().suffixLayout.getSuffixTextView().callOnClick();
                }
                return true;
            default:
                KProperty[] properties2 = RegistrationStartFragment.bindingProperties;
                if (i != 4 && (keyEvent == null || keyEvent.getKeyCode() != 66)) {
                    return false;
                }
                if (registrationStartFragment.getBinding().submitButton.isEnabled()) {
                    registrationStartFragment.getBinding().submitButton.callOnClick();
                }
                return true;
        }
    }
}
