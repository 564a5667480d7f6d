/*
 * Click callback, as a Kotlin Function1, that applies a captured roaming on/off value through
 * RoamingSettingsActivity.setRoamingEnabled. Both branches of invoke make the same call, so mode
 * only records which constructor built the action. The clicked argument is cast to View, and Unit
 * is returned.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.RoamingSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoamingSettingsToggleAction implements Function1 {
    public final int mode;
    public final RoamingSettingsActivity activity;
    /**
     * The value to apply is fixed at construction, so invoking the action twice sets the same
     * value twice instead of flipping it.
     */
    public final boolean enabled;

    public RoamingSettingsToggleAction(RoamingSettingsActivity roamingSettingsActivity, boolean enabled, int mode) {
        this.mode = mode;
        this.activity = roamingSettingsActivity;
        this.enabled = enabled;
    }

    /** The action handed over with an error response (mode 0). */
    public RoamingSettingsToggleAction(RoamingSettingsActivity roamingSettingsActivity, boolean enabled) {
        this(roamingSettingsActivity, enabled, 0);
    }

    /** retry marks the action offered after a failed request (mode 1). */
    public RoamingSettingsToggleAction(RoamingSettingsActivity roamingSettingsActivity, boolean enabled, boolean retry) {
        // Example: retry true gives mode 1 and false gives mode 0, the same mode as the
        // two-argument constructor.
        this(roamingSettingsActivity, enabled, retry ? 1 : 0);
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        RoamingSettingsActivity roamingSettingsActivity = this.activity;
        int mode = this.mode;
        View view = (View) clicked;
        switch (mode) {
            case 0: {
                int defaultValue = RoamingSettingsActivity.defaultValue;
                roamingSettingsActivity.setRoamingEnabled(enabled);
                return unit;
            }
            default: {
                int defaultValue = RoamingSettingsActivity.defaultValue;
                roamingSettingsActivity.setRoamingEnabled(enabled);
                return unit;
            }
        }
    }
}
