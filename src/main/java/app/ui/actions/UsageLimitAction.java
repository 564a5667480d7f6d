package app.ui.actions;

import me.mtel.android.ui.UsageLimitActivity;

/**
 * Deferred call that loads the usage limit for the stored name. The mode does not change the call.
 */
public final class UsageLimitAction implements q4.a_2 {
    public final int mode;
    public final UsageLimitActivity activity;
    public final String name;

    public UsageLimitAction(UsageLimitActivity usageLimitActivity, String name, int mode) {
        this.mode = mode;
        this.activity = usageLimitActivity;
        this.name = name;
    }

    @Override
    public final Object a() {
        d4.k_2 unit = d4.k_2.a;
        String name = this.name;
        UsageLimitActivity usageLimitActivity = this.activity;
        // A null name is passed on without a check.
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
