/*
 * Click callback, as a Kotlin Function1, that passes a captured string to
 * SecurityActivateActivity.submitPin. Mode 0 and every other mode make the same call; the clicked
 * argument is cast to View, and Unit is returned.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.SecurityActivateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecurityActivateAction implements Function1 {
    public final int mode;
    public final SecurityActivateActivity activity;
    /**
     * Captured at construction, so the value submitted is the one present when the action was
     * built.
     */
    public final String name;

    public SecurityActivateAction(SecurityActivateActivity securityActivateActivity, String name, int mode) {
        this.mode = mode;
        this.activity = securityActivateActivity;
        this.name = name;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        String name = this.name;
        SecurityActivateActivity securityActivateActivity = this.activity;
        int mode = this.mode;
        View view = (View) clicked;
        switch (mode) {
            case 0: {
                int defaultValue = SecurityActivateActivity.defaultValue;
                securityActivateActivity.submitPin(name);
                return unit;
            }
            default: {
                int defaultValue = SecurityActivateActivity.defaultValue;
                securityActivateActivity.submitPin(name);
                return unit;
            }
        }
    }
}
