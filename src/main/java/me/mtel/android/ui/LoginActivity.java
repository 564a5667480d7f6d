/*
 * Builds the sign-in screen and starts sign-in and version checks as coroutines tied to the
 * activity's lifecycle. onCreate inflates the layout, collects the required child views into
 * `binding` and shows it. It then routes the password field's editor action and clicks on three
 * views to handler objects that hold this activity, and colours the second part of the register
 * prompt. Last, it focuses the username field, asks for the soft keyboard and launches the
 * app-version check. signIn runs LoginFlow with the given credentials in the lifecycle scope, so
 * the flow is cancelled when the activity is destroyed. Each onResume logs a "sign_in" screen
 * event.
 */
package me.mtel.android.ui;

import app.ui.binding.LoginBinding;

import app.ui.actions.AppVersionCheckCoroutine;
import app.ui.actions.EnterKeySubmitListener;
import app.ui.actions.InAppUpdateActivity;
import app.ui.actions.LoginClickHandler;
import app.ui.actions.LoginFlow;

import androidx.core.content.ContextCompat;

import coroutines.CoroutineScopeUtils;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The LoginActivity class shows the sign-in screen and starts the sign-in process.
 */
public final class LoginActivity extends InAppUpdateActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int defaultValue = 0;

    public static final int DEFAULT_MODE = 0;

    /**
     * Null until onCreate assigns it; every read after that checks it again and throws an
     * uninitialized-property exception named "binding" if it is unset.
     */
    public LoginBinding binding;

    /**
     * Constructor that calls the superclass constructor with the argument set to false.
     */
    public LoginActivity() {
        super(false);
    }

    /**
     * Initiates the sign-in process using a CoroutineScope.
     *
     * @param username The username string.
     * @param password The password string.
     */
    public final void signIn(String username, String password) {
        // The credentials are passed to LoginFlow as given, with no emptiness or format check
        // here. Because the launch uses the activity's lifecycle scope, a sign-in still running
        // when the activity is destroyed is cancelled rather than left running.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoginFlow(this, username, password), 3);
    }

    /**
     * Called when the activity is first created. Inflates the login layout, initializes the UI elements and sets up
     * click listeners.
     *
     * @param bundle The previous state of the activity, if any.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558453, null, false);
        // viewId always holds the ID of the lookup in progress, so if any of the chained lookups
        // returns null, the exception at the end names exactly that view's resource.
        int viewId = 2131362401;
        MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362401);
        if (loginButton != null) {
            viewId = 2131362402;
            TextInputEditText usernameEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362402);
            if (usernameEditText != null) {
                viewId = 2131362403;
                TextInputLayout usernameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362403);
                if (usernameLayout != null) {
                    viewId = 2131362404;
                    TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362404);
                    if (passwordEditText != null) {
                        viewId = 2131362405;
                        TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362405);
                        if (passwordLayout != null) {
                            viewId = 2131362406;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362406);
                            if (progressBar != null) {
                                viewId = 2131362407;
                                TextView forgotPasswordTextView = (TextView) ViewBindings.findChildViewById(view, 2131362407);
                                if (forgotPasswordTextView != null) {
                                    viewId = 2131362408;
                                    TextView registerTextView = (TextView) ViewBindings.findChildViewById(view, 2131362408);
                                    if (registerTextView != null) {
                                        // The inflated root itself is a FrameLayout. It is passed
                                        // to LoginBinding twice, once as the root and once as the
                                        // last field.
                                        FrameLayout frameLayout = (FrameLayout) view;
                                        this.binding = new LoginBinding(frameLayout, loginButton, usernameEditText,
                                                usernameLayout, passwordEditText, passwordLayout, progressBar,
                                                forgotPasswordTextView, registerTextView, frameLayout);
                                        setContentView(frameLayout);
                                        LoginBinding loginBinding = this.binding;
                                        if (loginBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The password field's keyboard editor action goes to this
                                        // listener, which holds a reference to the activity.
                                        EnterKeySubmitListener enterKeySubmitListener = new EnterKeySubmitListener(4, this);
                                        ((TextInputEditText) loginBinding.passwordInput).setOnEditorActionListener(enterKeySubmitListener);
                                        LoginBinding loginBinding2 = this.binding;
                                        if (loginBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The same handler class serves the login button, the
                                        // forgot-password text and the register text. The second
                                        // argument (0, 1, 2) is the only thing that tells the
                                        // three instances apart, so each value must stay paired
                                        // with its view.
                                        LoginClickHandler loginClickHandler = new LoginClickHandler(this, 0);
                                        ((MaterialButton) loginBinding2.loginButton).setOnClickListener(loginClickHandler);
                                        LoginBinding loginBinding3 = this.binding;
                                        if (loginBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        LoginClickHandler loginClickHandler2 = new LoginClickHandler(this, 1);
                                        ((TextView) loginBinding3.forgotPasswordText).setOnClickListener(loginClickHandler2);
                                        LoginBinding loginBinding4 = this.binding;
                                        if (loginBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The second string is appended in a highlight color
                                        SpannableStringBuilder append = new SpannableStringBuilder(getString(2131951977) + " ");
                                        // The colour is resolved against this activity's context
                                        // and theme, so it follows the current configuration (for
                                        // example a dark theme variant) if the resources define
                                        // one.
                                        int c = ContextCompat.getColor(this, 2131099714);
                                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(c);
                                        // length marks where the second string starts. If the
                                        // first string has 10 characters, length is 11 (the
                                        // trailing space included), and the span covers index 11
                                        // to the end. With INCLUSIVE_EXCLUSIVE, text inserted at
                                        // the span's start would also be coloured but text added
                                        // after its end would not.
                                        int length = append.length();
                                        append.append(getString(2131951976));
                                        append.setSpan(foregroundColorSpan, length, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        ((TextView) loginBinding4.registerText).setText(append);
                                        LoginBinding loginBinding5 = this.binding;
                                        if (loginBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        LoginClickHandler loginClickHandler3 = new LoginClickHandler(this, 2);
                                        ((TextView) loginBinding5.registerText).setOnClickListener(loginClickHandler3);
                                        LoginBinding loginBinding6 = this.binding;
                                        if (loginBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextInputEditText) loginBinding6.usernameInput).requestFocus();
                                        LoginBinding loginBinding7 = this.binding;
                                        if (loginBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextInputEditText textInputEditText = (TextInputEditText) loginBinding7.usernameInput;
                                        Context context = textInputEditText.getContext();
                                        // If the field has no context or the input-method service
                                        // is unavailable, the keyboard is not shown and setup
                                        // continues. The flag 1 is SHOW_IMPLICIT, a request the
                                        // system may decline.
                                        InputMethodManager inputMethodManager = (InputMethodManager) (context != null ? context.getSystemService("input_method") : null);
                                        if (inputMethodManager != null) {
                                            inputMethodManager.showSoftInput(textInputEditText, 1);
                                        }
                                        // Launched only after every view is wired, in the
                                        // lifecycle scope, so the check is cancelled with the
                                        // activity and cannot run against a half-built screen.
                                        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new AppVersionCheckCoroutine(this), 3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the chained lookups returned null; the resource name comes from
        // the viewId set just before that lookup.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called when the activity is resumed. Logs an analytics event for entering the sign-in screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this screen from another one
        // logs the screen again.
        Analytics.logScreen("sign_in");
    }
}
