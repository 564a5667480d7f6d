/*
 * This one-argument Kotlin callback asks the password-change screen to change the password using
 * two strings given at construction. It ignores its argument and returns Unit.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.PasswordChangeActivity;
import kotlin.Unit;

public final class PasswordChangeHandler2 implements Function1 {
    public final int kind;
    public final PasswordChangeActivity activity;
    public final String firstValue;
    public final String secondValue;

    /**
     * firstValue and secondValue reach changePassword in that same order, so a caller that swaps
     * them here swaps them in the request.
     */
    public PasswordChangeHandler2(PasswordChangeActivity activity, String firstValue, String secondValue, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(final Object view) {
        Unit unit = Unit.INSTANCE;
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;
        PasswordChangeActivity activity = this.activity;

        switch (kind) {
            case 0:
                int defaultCode = PasswordChangeActivity.defaultCode;
                activity.changePassword(firstValue, secondValue);
                return unit;
            default:
                defaultCode = PasswordChangeActivity.defaultCode;
                activity.changePassword(firstValue, secondValue);
                return unit;
        }
    }
}
