package app.callbacks;

import com.poovam.pinedittextfield.PinField;

import me.mtel.android.ui.SecuritySettingsActivity;
import me.mtel.android.ui.SecurityVerifyActivity;

/**
 * What happens when a PIN field is full: the unlock screen verifies the PIN, kind 10 verifies the
 * current PIN on the security settings screen, and kind 7 (the new-PIN field, saved by its button)
 * only closes the keyboard.
 */
public final class PinCompleteListener implements PinField.OnTextCompleteListener {
    private static final int VERIFY = -1;

    public final int kind;
    public final Object activity;

    public PinCompleteListener(int kind) {
        this(kind, null);
    }

    public PinCompleteListener(Object activity) {
        this(VERIFY, activity);
    }

    public PinCompleteListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTextComplete(String enteredText) {
        if (kind == VERIFY) {
            ((SecurityVerifyActivity) activity).access$verifyCode(enteredText);
        } else if (kind == 10) {
            ((SecuritySettingsActivity) activity).verifyPin(enteredText);
        }
        return true;
    }
}
