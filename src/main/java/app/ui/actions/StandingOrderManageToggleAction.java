/*
 * Zero-argument callback that reloads the standing-order management screen, passing the flag
 * captured at construction to loadData and returning Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import me.mtel.android.ui.StandingOrderManageActivity;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function0;

public final class StandingOrderManageToggleAction implements Function0 {
    public final StandingOrderManageActivity activity;
    public final boolean enabled;

    @Override
    public final Object invoke() {
        IntRange range = StandingOrderManageActivity.PAYMENT_DAY_RANGE;
        // The flag is fixed when the action is built, so each invocation reloads with the same
        // value.
        this.activity.loadData(enabled);
        return Unit.INSTANCE;
    }

    public StandingOrderManageToggleAction(StandingOrderManageActivity standingOrderManageActivity, boolean z) {
        this.activity = standingOrderManageActivity;
        this.enabled = z;
    }

}
