/*
 * Zero-argument action for the standing-orders screen. Kind 0 opens the management screen through
 * the activity's result launcher. Any other kind reloads the list.
 */
package app.ui.actions;

import android.content.Intent;

import kotlin.Unit;
import me.mtel.android.ui.StandingOrderManageActivity;
import me.mtel.android.ui.StandingOrdersActivity;
import kotlin.jvm.functions.Function0;

public final class StandingOrdersNavigationAction implements Function0 {
    public final StandingOrdersActivity activity;
    public final int kind;

    /**
     * Returns Unit.INSTANCE whichever branch ran.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StandingOrdersActivity standingOrdersActivity = this.activity;
        if (this.kind != 0) {
            int i2 = StandingOrdersActivity.INITIAL_POSITION;
            standingOrdersActivity.loadStandingOrders();
        } else {
            // The activity's launcher starts the screen, so its result returns to the callback
            // registered with that launcher.
            standingOrdersActivity.manageOrderLauncher.launch(new Intent(standingOrdersActivity, StandingOrderManageActivity.class));
        }
        return unit;
    }

    public StandingOrdersNavigationAction(StandingOrdersActivity standingOrdersActivity, int i) {
        this.kind = i;
        this.activity = standingOrdersActivity;
    }

}
