/*
 * Click function for the recovery screen. It launches RecoverySendEmailCoroutine with the captured
 * code in the activity's lifecycle scope and returns Unit.INSTANCE at once, without waiting for
 * the coroutine. Both kinds behave the same.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.RecoveryActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineScopeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecoveryLaunchHandler implements Function1 {
    public final int kind;
    public final RecoveryActivity activity;
    public final String code;

    public RecoveryLaunchHandler(RecoveryActivity recoveryActivity, String str, int kind) {
        this.kind = kind;
        this.activity = recoveryActivity;
        this.code = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String code = this.code;
        RecoveryActivity recoveryActivity = this.activity;
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                int none = RecoveryActivity.NONE;
                recoveryActivity.getClass();
                // The job is cancelled with the activity's lifecycle, and each click starts a
                // separate job. The code and false are handed to the coroutine unchanged.
                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(recoveryActivity), null, null, new RecoverySendEmailCoroutine(recoveryActivity, code, false), 3);
                return unit;
            }
            default: {
                View view = (View) obj;
                int none = RecoveryActivity.NONE;
                recoveryActivity.getClass();
                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(recoveryActivity), null, null, new RecoverySendEmailCoroutine(recoveryActivity, code, false), 3);
                return unit;
            }
        }
    }
}
