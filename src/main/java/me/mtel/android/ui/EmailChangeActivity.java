/*
 * Shows a form with two text fields and two buttons for changing an email address. onCreate builds
 * a FormScreenBinding from the inflated layout and sets the toolbar as the action bar. It then
 * connects a ClickRouter of kind 5 to the submit button and an EnterKeySubmitListener of kind 2 to
 * the field held in helperView. No intent extras are read, so the screen needs no arguments to
 * open.
 */
package me.mtel.android.ui;

import androidx.viewbinding.ViewBindings;

import app.ui.actions.EnterKeySubmitListener;
import app.ui.actions.SessionBaseActivity;

import app.ui.binding.FormScreenBinding;

import app.ui.listeners.ClickRouter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EmailChangeActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int REQUEST_CODE = 0;
    public FormScreenBinding binding;
    public static final int CODE = 0;

    public EmailChangeActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attached by setContentView below.
        View view = getLayoutInflater().inflate(2131558449, null, false);
        // Any missing id throws here, naming the resource, before the binding is built.
        MaterialButton primaryButton = (MaterialButton) requireView(view, 2131362252);
        TextInputEditText emailInput = (TextInputEditText) requireView(view, 2131362256);
        TextInputLayout emailLayout = (TextInputLayout) requireView(view, 2131362257);
        TextInputEditText confirmInput = (TextInputEditText) requireView(view, 2131362258);
        TextInputLayout confirmLayout = (TextInputLayout) requireView(view, 2131362259);
        ProgressBar progressBar = (ProgressBar) requireView(view, 2131362260);
        ScrollView scrollView = (ScrollView) requireView(view, 2131362261);
        LinearLayout formLayout = (LinearLayout) requireView(view, 2131362262);
        MaterialButton secondaryButton = (MaterialButton) requireView(view, 2131362263);
        MaterialToolbar toolbar = (MaterialToolbar) requireView(view, 2131362264);
        FrameLayout root = (FrameLayout) view;
        // The binding takes the root and then the ten children in lookup order. Reordering them
        // changes which view each binding field holds.
        binding = new FormScreenBinding(root, primaryButton, emailInput, emailLayout, confirmInput, confirmLayout,
                progressBar, scrollView, formLayout, secondaryButton, toolbar);
        setContentView(root);
        setSupportActionBar((MaterialToolbar) binding.toolbarView);
        // The button and the field's editor action each get their own listener. Both are created
        // with this activity.
        binding.submitButton.setOnClickListener(new ClickRouter(5, this));
        ((TextInputEditText) binding.helperView).setOnEditorActionListener(new EnterKeySubmitListener(2, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow finishes the screen. Other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
