/*
 * Shows a verification screen where the user either passes a biometric prompt or types a code into
 * a square PIN field, which is handed to a coroutine task for checking. onCreate builds the view
 * binding, attaches the action button and PIN-completion listeners, and reads the biometrics
 * preference. When that preference is on, onResume opens the prompt on every resume. When it is
 * off, or the device cannot authenticate, the biometrics button is hidden and the keyboard opens
 * on the PIN field instead. setLoading toggles the busy state while a code is checked, and fadeOut
 * animates the screen away. Back and Up close every activity of the task affinity rather than
 * returning to the screen beneath.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import app.ui.binding.DetailCardBinding;

import app.ui.actions.AlphaUpdateListener;

import app.ui.actions.SessionBaseActivity;
import app.ui.actions.SecurityVerifyClickListener;
import app.ui.actions.SecurityCodeTask;
import app.ui.actions.SecurityVerifyAnimatorListener;
import app.ui.actions.SecurityVerifyAuthCallback;

import app.views.ViewUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.poovam.pinedittextfield.SquarePinField;


import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.callbacks.PinCompleteListener;

import prefs.PreferencesHolder;

public final class SecurityVerifyActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
    public static final int CLASS_INIT;
    /**
     * Set once in onCreate; every later read checks it and throws Kotlin's uninitialized-property
     * exception if onCreate has not assigned it yet.
     */
    public DetailCardBinding binding;
    /**
     * Loaded from the "securityBiometrics" preference in onCreate (default false); onResume reads
     * it to decide whether to open the prompt automatically.
     */
    public boolean biometricsEnabled;

    static {
        CLASS_INIT = 0;
    }

    public SecurityVerifyActivity() {
        super(true);
    }

    /**
     * Opens the biometric prompt when the device can authenticate, otherwise switches the screen
     * to PIN entry. Both onResume and the public startBiometricAuth wrapper come here, so the PIN
     * fallback is reached from either path.
     */
    public final void access$startBiometricAuth() {
        // canAuthenticate() returns 0 (BIOMETRIC_SUCCESS) only when hardware is present and a
        // biometric is enrolled; any other result, such as no hardware or nothing enrolled, takes
        // the PIN branch.
        if (BiometricManager.from(this).canAuthenticate() == 0) {
            // The main executor runs the auth callback on the UI thread.
            Executor handlerExecutor = ContextCompat.getMainExecutor(this);
            SecurityVerifyAuthCallback actionCallback = new SecurityVerifyAuthCallback(this);
            String title = getString(2131952295);
            String subtitle = getString(2131952294);
            String cancelText = getString(2131952293);
            // The builder's build() fails without negative button text unless device credentials
            // are allowed, so the cancel label is required here.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setNegativeButtonText(cancelText).build();
            // The prompt is bound to this activity's lifecycle, and success, failure or cancel is
            // reported to the callback built with this activity.
            new BiometricPrompt(this, handlerExecutor, actionCallback).authenticate(promptInfo);
        } else {
            DetailCardBinding binding = this.binding;
            if (binding != null) {
                // The same fallback as the biometrics-off branch of onCreate: hide the unusable
                // button, focus the PIN field and raise the keyboard.
                ViewUtils.hide((MaterialButton) binding.biometricsButton);
                DetailCardBinding binding2 = this.binding;
                if (binding2 != null) {
                    ((SquarePinField) binding2.pinField).requestFocus();
                    DetailCardBinding binding3 = this.binding;
                    if (binding3 != null) {
                        SquarePinField squarePinField2 = (SquarePinField) binding3.pinField;
                        Context context = squarePinField2.getContext();
                        // The context is null-checked before asking for the input method service,
                        // and the keyboard request is skipped when no manager is returned.
                        InputMethodManager systemService = (InputMethodManager) (context != null ? context.getSystemService("input_method") : null);
                        if (systemService != null) {
                            // Flag 1 is SHOW_IMPLICIT, so the keyboard is shown as a request that
                            // the system may decline.
                            systemService.showSoftInput(squarePinField2, 1);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Runs a 400 ms fade from 1.0 to 0.0 on a fast-out-slow-in curve. Each frame's value goes to
     * the update listener, and the animator listener receives both the animator and this activity.
     */
    public static final void access$fadeOut(SecurityVerifyActivity securityVerifyActivity) {
        // Calling getClass() makes a null argument fail right away with a NullPointerException,
        // before any animator is built.
        securityVerifyActivity.getClass();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setDuration(400L);
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.addUpdateListener(new AlphaUpdateListener(securityVerifyActivity, 2));
        valueAnimator.addListener(new SecurityVerifyAnimatorListener(valueAnimator, securityVerifyActivity));
        valueAnimator.start();
    }

    /**
     * With true, the progress bar is shown, the action button is disabled, and the hint text and
     * OTP input are hidden. With false, each of these is reversed. For example,
     * setLoading(activity, true) followed by setLoading(activity, false) returns all four views to
     * their idle state.
     */
    public static final void access$setLoading(SecurityVerifyActivity securityVerifyActivity, boolean z) {
        DetailCardBinding binding = securityVerifyActivity.binding;
        if (binding != null) {
            ViewUtils.setVisible((ProgressBar) binding.progressBar, z);
            DetailCardBinding binding2 = securityVerifyActivity.binding;
            if (binding2 != null) {
                MaterialButton materialButton = (MaterialButton) binding2.actionButton;
                materialButton.setEnabled(!z);
                DetailCardBinding binding3 = securityVerifyActivity.binding;
                if (binding3 != null) {
                    TextView textView = (TextView) binding3.hintText;
                    ViewUtils.setVisible(textView, !z);
                    DetailCardBinding binding4 = securityVerifyActivity.binding;
                    if (binding4 != null) {
                        TextInputLayout inputLayout = (TextInputLayout) binding4.otpInput;
                        ViewUtils.setVisible(inputLayout, !z);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** The biometric prompt, as the biometrics button starts it. */
    public final void startBiometricAuth() {
        access$startBiometricAuth();
    }

    /** Checks the typed code with the server. */
    public final void verifyCode(String code) {
        access$verifyCode(code);
    }

    /** Fades the screen out once the code is confirmed. */
    public static final void fadeOut(SecurityVerifyActivity activity) {
        access$fadeOut(activity);
    }

    /** Shows or hides the progress state while a code is checked. */
    public static final void setLoading(SecurityVerifyActivity activity, boolean loading) {
        access$setLoading(activity, loading);
    }

    @Override
    public final void onBackPressed() {
        // The theme is set before finishing so the closing frame uses it. finishAffinity then
        // closes this activity and all activities below it with the same affinity, so back never
        // shows a screen underneath. The zero transitions suppress the exit animation.
        setTheme(2132017163);
        finishAffinity();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each child lookup below first stores its id in id, so the exception at the end of
        // onCreate names the exact view that was missing.
        View view = getLayoutInflater().inflate(2131558469, null, false);
        int id = 2131362940;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362940);
        if (materialButton != null) {
            id = 2131362941;
            SquarePinField squarePinField = (SquarePinField) ViewBindings.findChildViewById(view, 2131362941);
            if (squarePinField != null) {
                id = 2131362942;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362942);
                if (textView != null) {
                    id = 2131362943;
                    TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362943);
                    if (inputLayout != null) {
                        id = 2131362944;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362944);
                        if (progressBar != null) {
                            id = 2131362945;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362945);
                            if (materialToolbar != null) {
                                id = 2131362946;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362946);
                                if (materialButton2 != null) {
                                    // Only when all seven child views are found is the binding
                                    // created and the layout installed.
                                    this.binding = new DetailCardBinding((FrameLayout) view, materialButton, squarePinField, textView, inputLayout, progressBar, materialToolbar, materialButton2);
                                    setContentView((FrameLayout) view);
                                    DetailCardBinding binding = this.binding;
                                    if (binding != null) {
                                        setSupportActionBar((MaterialToolbar) binding.toolbar);
                                        DetailCardBinding binding2 = this.binding;
                                        if (binding2 != null) {
                                            ((MaterialButton) binding2.actionButton).setOnClickListener(new SecurityVerifyClickListener(this, 0));
                                            DetailCardBinding binding3 = this.binding;
                                            if (binding3 != null) {
                                                ((SquarePinField) binding3.pinField).setOnTextCompleteListener(new PinCompleteListener((Object) this));
                                                // The shared holder must be initialized before this
                                                // screen starts; otherwise the
                                                // uninitialized-property exception is thrown here.
                                                SharedPreferences sharedPreferences = PreferencesHolder.sharedPreferences;
                                                if (sharedPreferences == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                    throw null;
                                                }
                                                biometricsEnabled = sharedPreferences.getBoolean("securityBiometrics", false);
                                                // When biometrics are on, only the button's click
                                                // listener is set here; the prompt itself waits for
                                                // onResume, which runs after onCreate.
                                                if (this.biometricsEnabled) {
                                                    DetailCardBinding binding5 = this.binding;
                                                    if (binding5 != null) {
                                                        ((MaterialButton) binding5.biometricsButton).setOnClickListener(new SecurityVerifyClickListener(this, 1));
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    DetailCardBinding binding6 = this.binding;
                                                    if (binding6 != null) {
                                                        ViewUtils.hide((MaterialButton) binding6.biometricsButton);
                                                        DetailCardBinding binding7 = this.binding;
                                                        if (binding7 != null) {
                                                            ((SquarePinField) binding7.pinField).requestFocus();
                                                            DetailCardBinding binding8 = this.binding;
                                                            if (binding8 != null) {
                                                                SquarePinField squarePinField3 = (SquarePinField) binding8.pinField;
                                                                Context context = squarePinField3.getContext();
                                                                InputMethodManager systemService = (InputMethodManager) (context != null ? context.getSystemService("input_method") : null);
                                                                if (systemService != null) {
                                                                    // Both outcomes return, so onCreate ends once the
                                                                    // keyboard has been requested or skipped.
                                                                    systemService.showSoftInput(squarePinField3, 1);
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; getResourceName turns the stored id into
        // the resource name that appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131689483, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is the platform's home (Up) item id; it closes the task the same way
        // onBackPressed does.
        if (item.getItemId() == 16908332) {
            setTheme(2132017163);
            finishAffinity();
            overridePendingTransition(0, 0);
            return true;
        } else if (item.getItemId() == 2131362926) {
            // logout() is inherited from SessionBaseActivity, and returning true marks the menu
            // item as handled.
            logout();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so with biometrics on the prompt
        // reappears each time, not only on first launch.
        if (this.biometricsEnabled) {
            access$startBiometricAuth();
        }
    }

    public final void access$verifyCode(String str) {
        // The task runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed; it receives this activity and the typed code.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SecurityCodeTask(this, str, null), 3);
    }
}
