/*
 * Handles a dialog button press for one of four screens, picked by kind. The target must match
 * that kind's type: a ListItemBinding, SecurityActivateActivity, SecuritySettingsActivity, or
 * SupportFragment for any kind above 2. The pressed button index is ignored, so each instance is
 * attached to one button only.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.messaging.FirebaseMessaging;

import app.account.ui.SupportFragment;
import app.network.ApiServices;
import app.task.ObserverAction;
import app.ui.binding.ListItemBinding;
import app.ui.binding.SettingsScreenBinding;
import app.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.ui.EBillActivity;
import me.mtel.android.ui.SecurityActivateActivity;
import me.mtel.android.ui.SecuritySettingsActivity;
import me.mtel.android.ui.widget.CustomSwitch;
import prefs.PreferencesHolder;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i3 = this.kind;
        if (i3 == 0) {
            int i2 = EBillActivity.DEFAULT_STATE;
            ((CustomSwitch) ((ListItemBinding) this.target).rootView).revert();
        } else if (i3 == 1) {
            SecurityActivateActivity activity = (SecurityActivateActivity) this.target;
            // Logout runs first, so if sharedPreferences is still unset the exception is thrown
            // after logout has already taken effect.
            activity.logout();
            SettingsScreenBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            boolean checked = ((SwitchMaterial) binding.subtitleView).isChecked();
            SharedPreferences preferences = PreferencesHolder.sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // apply() writes the switch state in the background, so a read of the same key
            // straight after still gets the new value from memory.
            preferences.edit().putBoolean("securityBiometrics", checked).apply();
        } else if (i3 == 2) {
            ((SecuritySettingsActivity) this.target).applySettings();
        } else {
            SupportFragment fragment = (SupportFragment) this.target;
            // A result of 0 is ConnectionResult.SUCCESS. Only then is a push token requested.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(fragment.requireContext()) == 0) {
                // The submit button is disabled and dimmed while the token request runs.
                // ObserverAction with code 20 receives the completed task.
                ViewUtils.show(fragment.getBinding().progressView);
                fragment.getBinding().submitButton.setEnabled(false);
                fragment.getBinding().submitButton.setAlpha(0.8f);
                FirebaseMessaging instance = FirebaseMessaging.getInstance();
                instance.getToken().addOnCompleteListener(new ObserverAction(20, fragment));
            } else {
                // Without Play services, 401 is offered to the shared event stream and the
                // fragment logs out.
                boolean z = !ApiServices.mutableEvents.offer(401);
                fragment.logout();
            }
        }
    }

    public DialogClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
