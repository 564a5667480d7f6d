/*
 * Stores the biometrics switch state under the key "securityBiometrics" in the SharedPreferences
 * held by PreferencesHolder, writing asynchronously with apply().
 */
package app.ui.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.ui.SecuritySettingsActivity;
import prefs.PreferencesHolder;

public final class BiometricsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultValue = SecuritySettingsActivity.defaultValue;
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
        // If PreferencesHolder has no preferences yet, the toggle throws
        // UninitializedPropertyAccessException and nothing is saved.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("securityBiometrics", isChecked).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }
}
