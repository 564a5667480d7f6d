/*
 * Manages an existing security PIN through a screen whose root holds a PIN field, a primary
 * button, a progress bar and a settings card with its own PIN field, buttons and biometrics
 * switch. onCreate builds a two-level binding, with the card binding nested inside the screen
 * binding, wires the primary button and the root PIN field, then focuses that field and opens the
 * keyboard. The card's controls stay unwired until setupListeners runs: the switch shows the saved
 * "securityBiometrics" preference or is disabled, the buttons get handlers and the card is shown.
 * verifyPin, changePin and submitPinSetup each start a coroutine in the lifecycle scope, and the
 * two loading methods swap views for the shared progress bar. applySettings switches security off
 * entirely and closes the screen.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.SettingsScreenBinding;
import app.ui.binding.DetailCardBinding;

import app.click.ClickHandler;

import app.ui.actions.SecuritySettingsClickListener;
import app.ui.actions.BiometricsSwitchListener;
import app.ui.actions.SecurityCodeChangeCoroutine;
import app.ui.actions.SecurityCodeSubmitJob;
import app.ui.actions.SecurityCodeContinuation;
import app.ui.actions.SessionBaseActivity;

import app.views.ViewUtils;
import androidx.biometric.BiometricManager;

import app.callbacks.PinCompleteListener;


import androidx.viewbinding.ViewBindings;

import prefs.PreferencesHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.poovam.pinedittextfield.SquarePinField;

import kotlin.jvm.internal.Intrinsics;

public final class SecuritySettingsActivity extends SessionBaseActivity {

    public static final int defaultValue = 0;
    /**
     * Holds the root-level views plus the nested card binding in its card field; set once in
     * onCreate.
     */
    public DetailCardBinding binding;
    public String pendingPin;

    /** The PIN last verified or set on this screen (pendingPin); null before the first one. */
    public final String getCurrentPin() {
        return pendingPin;
    }
    /**
     * Static, taking the activity explicitly; it reads binding, so it must run after onCreate. The
     * card's switch, buttons and PIN field are all reached through the nested
     * SettingsScreenBinding.
     */
    public static final void setupListeners(SecuritySettingsActivity activity) {
        DetailCardBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A status of 0 means success in BiometricManager; any other value means the switch cannot
        // be offered.
        int biometricStatus = BiometricManager.from(activity).canAuthenticate();
        SettingsScreenBinding settingsBinding = (SettingsScreenBinding) binding.card;

        SwitchMaterial biometricSwitch = (SwitchMaterial) settingsBinding.toolbarView;
        if (biometricStatus == 0) {
            // Null until the holder has been given its preferences; reading it earlier throws
            // rather than falling back to a default.
            SharedPreferences prefs = PreferencesHolder.sharedPreferences;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // Defaults to false when never written, and is set before the listener is attached so
            // restoring the saved value does not fire the listener as if the user had toggled it.
            biometricSwitch.setChecked(prefs.getBoolean("securityBiometrics", false));
            biometricSwitch.setOnCheckedChangeListener(new BiometricsSwitchListener());
        }
        else {
            // In this branch the switch gets no listener and does not show the saved preference.
            ViewUtils.disable(biometricSwitch);
        }
        // setOnClickListener replaces any earlier listener, so calling setupListeners again
        // rewires the buttons rather than stacking click handlers.
        ClickHandler handler = new ClickHandler(activity, 7, settingsBinding);
        ((MaterialButton) settingsBinding.firstView).setOnClickListener(handler);
        PinCompleteListener completeListener = new PinCompleteListener(7);
        ((SquarePinField) settingsBinding.actionButton).setOnTextCompleteListener(completeListener);

        SecuritySettingsClickListener listener = new SecuritySettingsClickListener(activity, 1);
        ((MaterialButton) settingsBinding.progressBar).setOnClickListener(listener);

        // Shown last, so the card becomes visible only once its controls have handlers.
        ViewUtils.show((LinearLayout) settingsBinding.listContainer);
    }
    /**
     * Returns at once; the change runs in the lifecycle scope and is cancelled if the activity is
     * destroyed first. verifyPin and submitPinSetup below work the same way and differ only in the
     * coroutine they start.
     */
    public final void changePin(String oldPin, String newPin) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SecurityCodeChangeCoroutine(this, oldPin, newPin), 3);
    }
    public final void verifyPin(String pin) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SecurityCodeSubmitJob(this, pin), 3);
    }
    public final void submitPinSetup(String pin) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SecurityCodeContinuation(this, pin), 3);
    }
    public SecuritySettingsActivity() {
        super(true);
    }

    /**
     * OK on the dialog that confirms the PIN was turned off: the app stops asking for it (no
     * PIN, no biometrics, no tracking of time away) and the screen closes.
     */
    public final void applySettings() {
        // Both flags go into one edit; apply() updates the in-memory preferences at once and
        // writes them to disk in the background.
        PreferencesHolder.sharedPreferences.edit().putBoolean("securityActive", false).putBoolean("securityBiometrics", false).apply();
        // The tracker is unregistered before finish(), so this screen's own closing callbacks no
        // longer reach it; nulling the field makes a repeat call skip the unregister.
        me.mtel.android.App app = me.mtel.android.App.instance;
        if (app.lifecycleTracker != null) {
            app.unregisterActivityLifecycleCallbacks(app.lifecycleTracker);
            app.lifecycleTracker = null;
        }
        finish();
    }

    /** The PIN progress state of this screen (see the static form). */
    public final void showPinLoading(boolean loading) {
        showPinLoading(this, loading);
    }

    /** Wires the card once the current PIN is confirmed (see the static form). */
    public final void setupListeners() {
        setupListeners(this);
    }

    /**
     * loading true shows the shared progress bar, hides the card's text and input layout, and
     * disables both card buttons; false restores each of them. Disabled buttons receive no clicks,
     * so neither can start a second request while one is running.
     */
    public static final void showPinLoading(SecuritySettingsActivity activity, boolean loading) {
        DetailCardBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible((ProgressBar) binding.badgeText, loading);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible((TextView) ((SettingsScreenBinding) binding.card).titleView, !loading);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible((TextInputLayout) ((SettingsScreenBinding) binding.card).subtitleView, !loading);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) ((SettingsScreenBinding) binding.card).firstView).setEnabled(!loading);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) ((SettingsScreenBinding) binding.card).progressBar).setEnabled(!loading);
    }

    /**
     * Uses the same progress bar as showPinLoading but hides the root-level LinearLayout cast from
     * titleText instead of the card's inputs, and leaves every button enabled.
     */
    public static final void showBiometricLoading(SecuritySettingsActivity activity, boolean loading) {
        DetailCardBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible((ProgressBar) binding.badgeText, loading);

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible((LinearLayout) binding.titleText, !loading);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent; the root is later cast to FrameLayout and the card view to
        // LinearLayout, so the layout must keep those types.
        View inflatedView = inflater.inflate(2131558468, null, false);
        // id tracks the root-level lookups and cardId the lookups inside the card; each is updated
        // before its lookup so a failure names the exact view.
        int id = 2131362931;
        View cardView = ViewBindings.findChildViewById(inflatedView, 2131362931);
        // A view missing inside the card is reported with the card's id, any other with the root's
        lookup: {
            if (cardView != null) {
                // Card children are looked up within cardView, not the root, so a view with the
                // same id outside the card cannot satisfy them.
                int cardId = 2131362927;
                MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(cardView, 2131362927);
                if (firstButton != null) {
                    cardId = 2131362928;
                    SquarePinField cardPinField = (SquarePinField) ViewBindings.findChildViewById(cardView, 2131362928);
                    if (cardPinField != null) {
                        cardId = 2131362929;
                        TextView cardTextView = (TextView) ViewBindings.findChildViewById(cardView, 2131362929);
                        if (cardTextView != null) {
                            cardId = 2131362930;
                            TextInputLayout cardInputLayout = (TextInputLayout) ViewBindings.findChildViewById(cardView, 2131362930);
                            if (cardInputLayout != null) {
                                LinearLayout cardLayout = (LinearLayout) cardView;
                                cardId = 2131362932;
                                MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(cardView, 2131362932);
                                if (secondButton != null) {
                                    cardId = 2131362935;
                                    SwitchMaterial biometricSwitch = (SwitchMaterial) ViewBindings.findChildViewById(cardView, 2131362935);
                                    if (biometricSwitch != null) {
                                        // Built only after all six card children are found; it
                                        // goes into the outer binding's card field, where
                                        // setupListeners and the loading methods read it.
                                        SettingsScreenBinding settingsBinding = new SettingsScreenBinding(cardLayout, firstButton, cardPinField,
                                                cardTextView, cardInputLayout, secondButton, biometricSwitch);
                                        // Root-level lookups resume only after the card succeeded;
                                        // a null from here on reaches break lookup and the outer
                                        // throw with this id.
                                        id = 2131362933;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflatedView, 2131362933);
                                        if (progressBar != null) {
                                            id = 2131362934;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflatedView, 2131362934);
                                            if (toolbar != null) {
                                                id = 2131362936;
                                                MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(inflatedView, 2131362936);
                                                if (primaryButton != null) {
                                                    id = 2131362937;
                                                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedView, 2131362937);
                                                    if (contentLayout != null) {
                                                        id = 2131362938;
                                                        SquarePinField pinField = (SquarePinField) ViewBindings.findChildViewById(inflatedView, 2131362938);
                                                        if (pinField != null) {
                                                            id = 2131362939;
                                                            TextInputLayout pinLayout = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, 2131362939);
                                                            if (pinLayout != null) {
                                                                FrameLayout root = (FrameLayout) inflatedView;
                                                                this.binding = new DetailCardBinding(root, settingsBinding, progressBar,
                                                                        toolbar, primaryButton, contentLayout, pinField, pinLayout);
                                                                setContentView(root);

                                                                DetailCardBinding binding1 = this.binding;
                                                                if (binding1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                setSupportActionBar((MaterialToolbar) binding1.detailsView);

                                                                binding1 = this.binding;
                                                                if (binding1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The same listener class is built with 0 here and
                                                                // with 1 for the card's second button in
                                                                // setupListeners.
                                                                SecuritySettingsClickListener listener = new SecuritySettingsClickListener(this, 0);
                                                                ((MaterialButton) binding1.primaryButton).setOnClickListener(listener);

                                                                binding1 = this.binding;
                                                                if (binding1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Unlike the card's PIN field, whose listener in
                                                                // setupListeners is built without the activity, this
                                                                // one is given the activity.
                                                                PinCompleteListener pinListener = new PinCompleteListener(10, this);
                                                                ((SquarePinField) binding1.subtitleText).setOnTextCompleteListener(pinListener);

                                                                binding1 = this.binding;
                                                                if (binding1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((SquarePinField) binding1.subtitleText).requestFocus();

                                                                // showSoftInput below only opens the keyboard for a
                                                                // focused view, which is why requestFocus comes
                                                                // first.
                                                                binding1 = this.binding;
                                                                if (binding1 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                View target = (SquarePinField) binding1.subtitleText;
                                                                Context context = target.getContext();
                                                                // The manager is looked up through the field's own
                                                                // context; if the context or the service is missing,
                                                                // the keyboard is simply not requested and onCreate
                                                                // still completes.
                                                                InputMethodManager imm = (InputMethodManager) (context != null
                                                                        ? context.getSystemService("input_method") : null);
                                                                if (imm != null) {
                                                                    imm.showSoftInput(target, 1);
                                                                }
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when every card view was found but a root-level
                                        // view was not; it skips the card-id throw so the outer
                                        // message names the root view held in id.
                                        break lookup;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a card child is missing, with the name resolved through
                // cardView's resources; a missing biometrics switch, for instance, leaves cardId
                // at the switch's id.
                throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(cardId)));
            }
        }
        // Reached when cardView itself is missing, with id still at the card's id, or through
        // break lookup with the root-level view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar's up button finishes the activity; returning true consumes the event.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
