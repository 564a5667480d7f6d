/*
 * Shows a password change form with three text inputs and their layouts, a progress bar and a
 * submit button. onCreate binds the nine views, then hands the submit button's clicks to
 * ClickRouter(6, this) and the confirmPassword field's editor actions to EnterKeySubmitListener(5,
 * this); this class only wires those listeners up. changePassword launches PasswordChangeAction in
 * the activity's lifecycle scope and not in a view model. A request in flight is therefore
 * cancelled whenever the activity is destroyed, including when a configuration change recreates
 * it.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.binding.PasswordChangeBinding;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.actions.EnterKeySubmitListener;
import app.ui.actions.PasswordChangeAction;
import app.ui.actions.SessionBaseActivity;

import app.ui.listeners.ClickRouter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PasswordChangeActivity extends SessionBaseActivity {

    public static final int defaultCode = 0;
    /**
     * Null until onCreate has found all nine child views. Each later access rechecks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public PasswordChangeBinding binding;

    public PasswordChangeActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // No window background is set before super.onCreate here, so the theme's own background
        // applies.
        super.onCreate(savedInstanceState);

        // Inflated without a parent. setContentView attaches it once every lookup below has
        // succeeded.
        View view = getLayoutInflater().inflate(2131558458, null, false);
        // Each lookup records its id first, so a missing view is reported by name.
        int i = 2131362676;
        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362676);
        if (submitButton != null) {
            i = 2131362677;
            TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362677);
            if (firstInput != null) {
                i = 2131362678;
                TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362678);
                if (firstInputLayout != null) {
                    i = 2131362679;
                    TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362679);
                    if (secondInput != null) {
                        i = 2131362680;
                        TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362680);
                        if (secondInputLayout != null) {
                            i = 2131362681;
                            TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362681);
                            if (thirdInput != null) {
                                i = 2131362682;
                                TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362682);
                                if (thirdInputLayout != null) {
                                    i = 2131362683;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362683);
                                    if (progressBar != null) {
                                        i = 2131362684;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362684);
                                        if (toolbar != null) {
                                            // The cast requires the layout's root to be a
                                            // FrameLayout; any other root type throws
                                            // ClassCastException here.
                                            FrameLayout root = (FrameLayout) view;
                                            this.binding = new PasswordChangeBinding(root, submitButton, firstInput,
                                                    firstInputLayout, secondInput, secondInputLayout, thirdInput,
                                                    thirdInputLayout, progressBar, toolbar);
                                            setContentView(root);

                                            PasswordChangeBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            // With the toolbar as the action bar, its home button
                                            // reaches onOptionsItemSelected.
                                            setSupportActionBar(binding.toolbar);

                                            PasswordChangeBinding binding1 = this.binding;
                                            if (binding1 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            ((MaterialButton) binding1.submitButton).setOnClickListener(
                                                    new ClickRouter(6, this));
                                            PasswordChangeBinding binding2 = this.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            ((TextInputEditText) binding2.confirmPassword).setOnEditorActionListener(
                                                    new EnterKeySubmitListener(5, this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first lookup that came back null, so the error reports that view's resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's home button closes the form without submitting. Other items fall through
        // to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes both strings unchanged to PasswordChangeAction, with no checks in this method. The
     * coroutine runs in the lifecycle scope and stops if the activity is destroyed before it
     * completes.
     */
    public final void changePassword(String currentPassword, String newPassword) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new PasswordChangeAction(this, currentPassword, newPassword, null), 3);
    }
}
