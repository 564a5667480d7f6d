package app.ui.actions;

import android.content.Intent;

import d4.k_2;
import me.mtel.android.ui.StandingOrderManageActivity;
import me.mtel.android.ui.StandingOrdersActivity;
import q4.a_2;

/**
 * Kind 0 opens the manage screen through manageOrderLauncher. Any other value reloads the list.
 */
public final class StandingOrdersNavigationAction implements a_2 {
    public final StandingOrdersActivity activity;
    public final int kind;

    /**
     * Returns k_2.a whichever branch ran.
     */
    @Override
    public final Object a() {
        k_2 unit = k_2.a;
        StandingOrdersActivity standingOrdersActivity = this.activity;
        if (this.kind != 0) {
            int i2 = StandingOrdersActivity.INITIAL_POSITION;
            standingOrdersActivity.loadStandingOrders();
        } else {
            standingOrdersActivity.manageOrderLauncher.a(new Intent(standingOrdersActivity, StandingOrderManageActivity.class));
        }
        return unit;
    }

    public StandingOrdersNavigationAction(StandingOrdersActivity standingOrdersActivity, int i) {
        this.kind = i;
        this.activity = standingOrdersActivity;
    }

}
