package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.RecoveryActivity;

/**
 * Click handler for the recovery screen. Both kinds start RecoverySendEmailCoroutine with the code
 * captured at construction.
 */
public final class RecoveryLaunchHandler implements q4.l_2 {
    public final int kind;
    public final RecoveryActivity activity;
    public final String code;

    public RecoveryLaunchHandler(RecoveryActivity recoveryActivity, String str, int kind) {
        this.kind = kind;
        this.activity = recoveryActivity;
        this.code = str;
    }

    /**
     * The code is fixed when the handler is built, so a later change on the screen takes effect
     * only through a new handler.
     */
    @Override
    public final Object k(Object obj) {
        d4.k_2 unit = d4.k_2.a;
        String code = this.code;
        RecoveryActivity recoveryActivity = this.activity;
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                int none = RecoveryActivity.NONE;
                recoveryActivity.getClass();
                A4.A_2.u(androidx.lifecycle.Y_2.e(recoveryActivity), null, null, new RecoverySendEmailCoroutine(recoveryActivity, code, false, null), 3);
                return unit;
            }
            default: {
                View view = (View) obj;
                int none = RecoveryActivity.NONE;
                recoveryActivity.getClass();
                A4.A_2.u(androidx.lifecycle.Y_2.e(recoveryActivity), null, null, new RecoverySendEmailCoroutine(recoveryActivity, code, false, null), 3);
                return unit;
            }
        }
    }
}
