/*
 * Click callback, as a Kotlin Function1, that reloads the usage limit for the activity's
 * subscriberIdentity. The field is read when the action is invoked, not when it is built, so the
 * latest value on the activity is used. Both modes behave the same and return Unit, and the
 * clicked argument is only cast to View.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.UsageLimitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UsageLimitSubscriberAction implements Function1 {
    public final int mode;
    public final UsageLimitActivity activity;

    public UsageLimitSubscriberAction(UsageLimitActivity usageLimitActivity, int mode) {
        this.mode = mode;
        this.activity = usageLimitActivity;
    }

    @Override
    public final Object invoke(Object clicked) {
        int mode = this.mode;
        View view = (View) clicked;
        UsageLimitActivity usageLimitActivity = this.activity;
        switch (mode) {
            case 0: {
                String subscriberIdentity = usageLimitActivity.subscriberIdentity;
                // If subscriberIdentity was never set, the click throws
                // UninitializedPropertyAccessException and nothing is loaded.
                if (subscriberIdentity != null) {
                    usageLimitActivity.loadUsageLimit(subscriberIdentity);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("subscriberIdentity");
                throw null;
            }
            default: {
                String subscriberIdentity = usageLimitActivity.subscriberIdentity;
                if (subscriberIdentity != null) {
                    usageLimitActivity.loadUsageLimit(subscriberIdentity);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("subscriberIdentity");
                throw null;
            }
        }
    }
}
