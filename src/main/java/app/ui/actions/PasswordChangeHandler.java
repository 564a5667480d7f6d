/*
 * Click function for the password-change screen: any kind passes the two captured strings, in
 * order, to submitNewPassword and returns Unit.INSTANCE.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.RecoveryPasswordChangeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordChangeHandler implements Function1 {
    public final int kind;
    public final RecoveryPasswordChangeActivity activity;
    public final String firstValue;
    public final String secondValue;

    /**
     * The strings are fixed at construction. Later edits on screen do not reach this handler, so
     * new input needs a new handler.
     */
    public PasswordChangeHandler(RecoveryPasswordChangeActivity recoveryPasswordChangeActivity, String str, String str2, int kind) {
        this.kind = kind;
        this.activity = recoveryPasswordChangeActivity;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String secondValue = this.secondValue;
        String firstValue = this.firstValue;
        RecoveryPasswordChangeActivity passwordChangeActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // A non-View argument throws ClassCastException before submitNewPassword is
                // called.
                View view = (View) obj;
                int none = RecoveryPasswordChangeActivity.NONE;
                passwordChangeActivity.submitNewPassword(firstValue, secondValue);
                return unit;
            }
            default: {
                View view = (View) obj;
                int none = RecoveryPasswordChangeActivity.NONE;
                passwordChangeActivity.submitNewPassword(firstValue, secondValue);
                return unit;
            }
        }
    }
}
