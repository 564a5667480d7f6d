/*
 * Deferred task, as a Kotlin Function0, that calls UsageLimitActivity.loadUsageLimit with the
 * string captured at construction. Every mode makes that same call, and Unit is returned.
 */
package app.ui.actions;

import me.mtel.android.ui.UsageLimitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UsageLimitAction implements Function0 {
    public final int mode;
    public final UsageLimitActivity activity;
    /**
     * Fixed at construction, unlike UsageLimitSubscriberAction, which reads the activity's
     * subscriberIdentity at the moment it is invoked.
     */
    public final String name;

    public UsageLimitAction(UsageLimitActivity usageLimitActivity, String name, int mode) {
        this.mode = mode;
        this.activity = usageLimitActivity;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String name = this.name;
        UsageLimitActivity usageLimitActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultValue = UsageLimitActivity.defaultValue;
                usageLimitActivity.loadUsageLimit(name);
                return unit;
            }
            default: {
                int defaultValue = UsageLimitActivity.defaultValue;
                usageLimitActivity.loadUsageLimit(name);
                return unit;
            }
        }
    }
}
