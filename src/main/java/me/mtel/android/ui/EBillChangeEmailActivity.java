/*
 * Lets the customer enter the email address used for e-bills. onCreate requires the customerId
 * extra and finishes the screen without one. Otherwise it focuses the email field, asks for the
 * soft keyboard, appends any email extra already on record, and wires both the keyboard's editor
 * action and the save button. The button's ClickHandler holds the customerId read here, and
 * submitEmailChange starts an EBillEmailUpdate job for a given customer and email on the
 * activity's lifecycle scope.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import androidx.viewbinding.ViewBindings;

import app.ui.actions.EBillEmailUpdate;
import app.ui.actions.EnterKeySubmitListener;
import app.ui.actions.SessionBaseActivity;

import app.ui.binding.CardScreenBinding;

import app.click.ClickHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EBillChangeEmailActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int REQUEST_CODE = 0;
    public CardScreenBinding binding;
    public static final int CODE = 0;

    public EBillChangeEmailActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent is given, so the root's layout_ attributes are not applied. setContentView
        // attaches the root below.
        View view = getLayoutInflater().inflate(2131558448, null, false);
        MaterialButton saveButton = (MaterialButton) requireView(view, 2131362234);
        TextInputEditText emailInput = (TextInputEditText) requireView(view, 2131362235);
        TextInputLayout emailLayout = (TextInputLayout) requireView(view, 2131362236);
        ProgressBar progressBar = (ProgressBar) requireView(view, 2131362237);
        MaterialToolbar toolbar = (MaterialToolbar) requireView(view, 2131362238);
        FrameLayout root = (FrameLayout) view;
        // The five children are passed in order, so secondLabel ends up holding the email field
        // and firstLabel the save button, as the casts below show.
        binding = new CardScreenBinding(root, saveButton, emailInput, emailLayout, progressBar, toolbar);
        setContentView(root);
        setSupportActionBar((MaterialToolbar) binding.toolbarView);
        String customerId = getIntent().getStringExtra("customerId");
        // With no customerId the screen finishes, and no listeners are set on the field or the
        // button.
        if (customerId == null) {
            finish();
        } else {
            ((TextInputEditText) binding.secondLabel).requestFocus();
            // Focus is requested first so the keyboard request targets the email field.
            View input = (TextInputEditText) binding.secondLabel;
            Context context = input.getContext();
            // A null context or missing service skips the keyboard request instead of throwing.
            InputMethodManager manager = (InputMethodManager) (context != null
                    ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null);
            if (manager != null) {
                // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may
                // decline to show it.
                manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }

            String email = getIntent().getStringExtra("email");
            // A null or empty email leaves the field blank. append adds after any existing text
            // rather than replacing it.
            if (email != null && !email.isEmpty()) {
                ((TextInputEditText) binding.secondLabel).append(email);
            }
            ((TextInputEditText) binding.secondLabel).setOnEditorActionListener(new EnterKeySubmitListener(1, this));
            ((MaterialButton) binding.firstLabel).setOnClickListener(new ClickHandler(this, 3, customerId));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Both values are handed to the job unchanged. Running on the lifecycle scope, the job is
     * cancelled if the activity is destroyed.
     */
    public final void submitEmailChange(String customerId, String email) {
        CoroutineScopeUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                null,
                new EBillEmailUpdate(this, customerId, email, null),
                3
        );
    }

    // Looks up a child of the inflated layout and fails the way generated view bindings do when it is missing.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
