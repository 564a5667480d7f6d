/*
 * Forgot-password screen. onCreate inflates and binds the layout, routes the submit button through
 * ClickRouter kind 8 and the keyboard action through EnterKeySubmitListener kind 6, then focuses
 * the input and asks for the soft keyboard. Each onResume logs "forgot_password", and the
 * toolbar's home button closes the screen.
 */
package me.mtel.android.ui;

import app.ui.actions.EnterKeySubmitListener;

import app.analytics.Analytics;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.LoginBinding;

import app.ui.listeners.ClickRouter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RecoveryActivity extends AppCompatActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int NONE = 0;
    public LoginBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View root = getLayoutInflater().inflate(2131558462, null, false);
        final MaterialButton button = (MaterialButton) requireChild(root, 2131362767);
        final TextInputEditText editText = (TextInputEditText) requireChild(root, 2131362768);
        final TextInputLayout editLayout = (TextInputLayout) requireChild(root, 2131362769);
        final LinearLayout layout = (LinearLayout) requireChild(root, 2131362770);
        final MaterialButton otherButton = (MaterialButton) requireChild(root, 2131362771);
        final ProgressBar progressBar = (ProgressBar) requireChild(root, 2131362783);
        final FrameLayout rootLayout = (FrameLayout) root;
        final ScrollView scrollView = (ScrollView) requireChild(root, 2131362785);
        final MaterialToolbar toolbar = (MaterialToolbar) requireChild(root, 2131362786);
        // rootLayout is passed twice: once as the binding's root and once for the slot after the
        // progress bar.
        LoginBinding binding = this.binding = new LoginBinding(rootLayout, button, editText, editLayout, layout, otherButton, progressBar, rootLayout, scrollView, toolbar);
        setContentView(rootLayout);

        setSupportActionBar((MaterialToolbar) binding.toolbarView);

        ((MaterialButton) this.binding.submitButton).setOnClickListener(new ClickRouter(8, this));
        ((TextInputEditText) this.binding.inputField).setOnEditorActionListener(new EnterKeySubmitListener(6, this));
        ((TextInputEditText) this.binding.inputField).requestFocus();
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        final View input = (TextInputEditText) this.binding.inputField;
        final Context context = input.getContext();
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; a null context or service
        // skips the keyboard without error.
        InputMethodManager imm = (InputMethodManager) (context != null ? context.getSystemService("input_method") : null);
        if (imm != null) {
            // Flag 1 is SHOW_IMPLICIT, so the system may decline to show the keyboard.
            imm.showSoftInput(input, 1);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including returns from other apps, so the event counts visits
        // rather than creations.
        Analytics.logEvent("forgot_password");
    }

    /**
     * Resolves a view the layout must contain; when it is absent, this throws an NPE that names
     * the resource.
     */
    private static View requireChild(View root, int id) {
        final View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
