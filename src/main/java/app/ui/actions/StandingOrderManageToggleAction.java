package app.ui.actions;

import d4.k_2;
import me.mtel.android.ui.StandingOrderManageActivity;
import q4.a_2;
import v4.c_2;

/**
 * Reloads the manage screen's data with the flag captured at construction. Every call passes that
 * same value.
 */
public final class StandingOrderManageToggleAction implements a_2 {
    public final StandingOrderManageActivity activity;
    public final boolean enabled;

    @Override
    public final Object a() {
        c_2 range = StandingOrderManageActivity.PAYMENT_DAY_RANGE;
        this.activity.loadData(enabled);
        return k_2.a;
    }

    public StandingOrderManageToggleAction(StandingOrderManageActivity standingOrderManageActivity, boolean z) {
        this.activity = standingOrderManageActivity;
        this.enabled = z;
    }

}
