/*
 * Lets the user activate a security PIN on a screen with a PIN field, a submit button, an input
 * layout, a progress bar and a biometrics switch. onCreate checks that every required view exists,
 * wires the button to a click router built with this activity, and disables the biometrics switch
 * when the device can't authenticate. submitPin, also reachable as activate, starts the activation
 * coroutine in the activity's lifecycle scope, and setLoading swaps the input for the progress bar
 * while work is running. binding must be set by onCreate before setLoading is called, or it
 * throws.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.SettingsScreenBinding;

import app.ui.listeners.ClickRouter;

import app.ui.actions.SecurityCodeActivationCoroutine;
import app.ui.actions.SessionBaseActivity;

import app.views.ViewUtils;

import androidx.biometric.BiometricManager;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.poovam.pinedittextfield.SquarePinField;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityActivateActivity extends SessionBaseActivity {

    public static final int defaultValue = 0;
    /**
     * Assigned once in onCreate after all views are found; every access re-checks it and throws if
     * it is still unset.
     */
    public SettingsScreenBinding binding;

    /** Activates the PIN entered on this screen (the OTP click's name for submitPin). */
    public final void activate(String pin) {
        submitPin(pin);
    }

    /**
     * Returns at once; the activation runs as a coroutine tied to this activity's lifecycle and is
     * cancelled if the activity is destroyed first.
     */
    public final void submitPin(String pin) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SecurityCodeActivationCoroutine(this, pin), 3);
    }
    public SecurityActivateActivity() {
        super(true);
    }

    /**
     * Takes the activity explicitly rather than using this. loading true shows the progress bar,
     * disables the action button and hides the input layout; false reverses each step. Each
     * binding read is guarded because a call before onCreate would find the field unset.
     */
    public static final void setLoading(SecurityActivateActivity activity, boolean loading) {
        SettingsScreenBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible((ProgressBar) binding.progressBar, loading);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) binding.actionButton).setEnabled(!loading);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible((TextInputLayout) binding.titleView, !loading);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible((TextInputLayout) binding.titleView, !loading);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent; the root is cast to FrameLayout once every child is found, so
        // the layout must keep that type.
        View inflatedView = getLayoutInflater().inflate(2131558467, null, false);
        // id is updated before each lookup, so if any required view is missing the throw at the
        // end names exactly that view; a missing toolbar, for instance, leaves id at the toolbar's
        // id.
        int id = 2131362919;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(inflatedView, 2131362919);
        if (actionButton != null) {
            id = 2131362920;
            SquarePinField pinField = (SquarePinField) ViewBindings.findChildViewById(inflatedView, 2131362920);
            if (pinField != null) {
                id = 2131362921;
                // This view must exist but is not kept in the binding; only its presence is
                // checked.
                if (ViewBindings.findChildViewById(inflatedView, 2131362921) != null) {
                    id = 2131362922;
                    TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, 2131362922);
                    if (inputLayout != null) {
                        id = 2131362923;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflatedView, 2131362923);
                        if (progressBar != null) {
                            id = 2131362924;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflatedView, 2131362924);
                            if (toolbar != null) {
                                id = 2131362925;
                                SwitchMaterial biometricSwitch = (SwitchMaterial) ViewBindings.findChildViewById(inflatedView, 2131362925);
                                if (biometricSwitch != null) {
                                    FrameLayout root = (FrameLayout) inflatedView;
                                    this.binding = new SettingsScreenBinding(root, actionButton, pinField, inputLayout, progressBar, toolbar, biometricSwitch);
                                    setContentView(root);

                                    SettingsScreenBinding binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    setSupportActionBar((MaterialToolbar) binding.toolbarView);

                                    binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The router is built with this activity, so the action
                                    // button's clicks can call back into the screen.
                                    ClickRouter router = new ClickRouter(10, this);
                                    ((MaterialButton) binding.actionButton).setOnClickListener(router);

                                    // No listener is attached to the biometrics switch anywhere in
                                    // this screen; its only handling here is being disabled when
                                    // authentication is unavailable.
                                    BiometricManager check = BiometricManager.from(this);
                                    // Biometrics cannot be used on this device
                                    if (check.canAuthenticate() != 0) {
                                        binding = this.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // canAuthenticate() returns 0 only on success, so any
                                        // other status, such as no hardware or nothing enrolled,
                                        // greys out the switch.
                                        ViewUtils.disable((SwitchMaterial) binding.subtitleView);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name for the
        // id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar's up button closes the screen; returning true marks the item as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
