/*
 * No-argument Kotlin function wrapping a single verifyToken call on the password-change activity,
 * so that call can be stored and run later by whoever holds it.
 */
package app.ui.actions;

import me.mtel.android.ui.RecoveryPasswordChangeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds call verifyToken with the code given at construction and return Unit.INSTANCE. A different
 * code needs a new handler.
 */
public final class RecoveryPasswordSubmitHandler implements Function0 {
    public final int kind;
    public final RecoveryPasswordChangeActivity activity;
    public final String code;

    /**
     * The code is stored without a null check and handed to verifyToken unchanged on every invoke,
     * so repeated calls verify the same value again.
     */
    public RecoveryPasswordSubmitHandler(RecoveryPasswordChangeActivity recoveryPasswordChangeActivity, String str, int kind) {
        this.kind = kind;
        this.activity = recoveryPasswordChangeActivity;
        this.code = str;
    }

    @Override
    public final Object invoke() {
        // The activity's verifyToken is called synchronously from invoke, so whatever that method
        // does runs on the caller's thread.
        Unit unit = Unit.INSTANCE;
        String code = this.code;
        RecoveryPasswordChangeActivity passwordChangeActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int none = RecoveryPasswordChangeActivity.NONE;
                passwordChangeActivity.verifyToken(code);
                return unit;
            }
            default: {
                int none = RecoveryPasswordChangeActivity.NONE;
                passwordChangeActivity.verifyToken(code);
                return unit;
            }
        }
    }
}
