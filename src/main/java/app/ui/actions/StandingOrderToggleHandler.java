/*
 * This one-argument Kotlin callback asks the standing-order screen to save a standing order using
 * an enabled flag, a position and a callback, all captured at construction. A second constructor
 * accepts the callback as Object and casts it before delegating to the first. Invoking ignores the
 * argument, makes the same saveStandingOrder call for every kind, and returns Unit.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import me.mtel.android.ui.StandingOrderManageActivity;
import kotlin.Unit;

public final class StandingOrderToggleHandler implements Function1 {
    public final int kind;
    public final StandingOrderManageActivity activity;
    public final boolean enabled;
    public final int position;
    public final Function1 callback;

    /**
     * The fields are final and set only here, so one handler always saves with the same values.
     */
    public StandingOrderToggleHandler(StandingOrderManageActivity activity, boolean enabled, int position, Function1 callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.enabled = enabled;
        this.position = position;
        this.callback = callback;
    }

    /** For Kotlin callers, whose suspend request (a suspend function) is a Function1 at run time. */
    public StandingOrderToggleHandler(StandingOrderManageActivity activity, boolean enabled, int position, Object callback, int kind) {
        this(activity, enabled, position, (Function1) callback, kind);
    }

    @Override
    public final Object invoke(final Object view) {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        boolean enabled = this.enabled;
        StandingOrderManageActivity activity = this.activity;
        Function1 callback = this.callback;

        switch (kind) {
            case 0:
                IntRange paymentDayRange = StandingOrderManageActivity.PAYMENT_DAY_RANGE;
                activity.saveStandingOrder(enabled, position, (Function1) callback);
                return unit;
            default:
                paymentDayRange = StandingOrderManageActivity.PAYMENT_DAY_RANGE;
                activity.saveStandingOrder(enabled, position, (Function1) callback);
                return unit;
        }
    }
}
