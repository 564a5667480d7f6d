/*
 * Click callback, as a Kotlin Function1, that sends one captured string into the PIN flow of
 * SecuritySettingsActivity. Modes 0 and 1 call verifyPin; mode 2 and any other value call
 * submitPinSetup. The clicked argument is only cast to View, and Unit is returned.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.SecuritySettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecuritySettingsAction implements Function1 {
    /**
     * Selects the call: e.g. 1 gives verifyPin, while 3 or -1 fall through to submitPinSetup just
     * as 2 does.
     */
    public final int mode;
    public final SecuritySettingsActivity activity;
    public final String name;

    public SecuritySettingsAction(SecuritySettingsActivity securitySettingsActivity, String name, int mode) {
        this.mode = mode;
        this.activity = securitySettingsActivity;
        this.name = name;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        String name = this.name;
        SecuritySettingsActivity securitySettingsActivity = this.activity;
        int mode = this.mode;
        View view = (View) clicked;
        switch (mode) {
            case 0: {
                int defaultValue = SecuritySettingsActivity.defaultValue;
                securitySettingsActivity.verifyPin(name);
                return unit;
            }
            case 1: {
                int defaultValue = SecuritySettingsActivity.defaultValue;
                securitySettingsActivity.verifyPin(name);
                return unit;
            }
            case 2: {
                int defaultValue = SecuritySettingsActivity.defaultValue;
                securitySettingsActivity.submitPinSetup(name);
                return unit;
            }
            default: {
                int defaultValue = SecuritySettingsActivity.defaultValue;
                securitySettingsActivity.submitPinSetup(name);
                return unit;
            }
        }
    }
}
