/*
 * Click callback, as a Kotlin Function1, that calls SecuritySettingsActivity.changePin with two
 * captured strings, first and then second. Each mode makes that same call; the clicked argument is
 * cast to View, and Unit is returned.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.SecuritySettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecuritySettingsPairAction implements Function1 {
    public final int mode;
    public final SecuritySettingsActivity activity;
    /**
     * Passed as changePin's first argument, so swapping first and second at construction swaps
     * them in the call.
     */
    public final String first;
    public final String second;

    public SecuritySettingsPairAction(SecuritySettingsActivity securitySettingsActivity, String first, String second, int mode) {
        this.mode = mode;
        this.activity = securitySettingsActivity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        String second = this.second;
        String first = this.first;
        SecuritySettingsActivity securitySettingsActivity = this.activity;
        int mode = this.mode;
        View view = (View) clicked;
        switch (mode) {
            case 0: {
                int defaultValue = SecuritySettingsActivity.defaultValue;
                securitySettingsActivity.changePin(first, second);
                return unit;
            }
            default: {
                int defaultValue = SecuritySettingsActivity.defaultValue;
                securitySettingsActivity.changePin(first, second);
                return unit;
            }
        }
    }
}
