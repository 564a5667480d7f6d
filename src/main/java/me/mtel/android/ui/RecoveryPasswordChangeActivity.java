/*
 * Sets a new password from a recovery link. onCreate binds the layout and reads the "token" query
 * parameter from the intent's data URI. It closes when the token is absent, and otherwise starts
 * RecoveryMailCoroutine to verify it. submitNewPassword, also reached as changePassword, starts
 * RecoveryPasswordChangeTask with the token and the new password. Both tasks run in the activity's
 * lifecycle scope, so they are cancelled if the screen is destroyed.
 */
package me.mtel.android.ui;

import app.ui.actions.RecoveryMailCoroutine;
import app.ui.actions.RecoveryPasswordChangeTask;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.PasswordChangeBinding;

import coroutines.CoroutineScopeUtils;

import androidx.viewbinding.ViewBindings;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RecoveryPasswordChangeActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public PasswordChangeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View root = getLayoutInflater().inflate(2131558463, null, false);
        final MaterialButton button = (MaterialButton) requireChild(root, 2131362772);
        final ScrollView scrollView = (ScrollView) requireChild(root, 2131362773);
        final FrameLayout frame = (FrameLayout) requireChild(root, 2131362774);
        // This view is only checked for presence; it is not part of the binding.
        requireChild(root, 2131362775);
        final TextInputEditText firstField = (TextInputEditText) requireChild(root, 2131362776);
        final TextInputLayout firstLayout = (TextInputLayout) requireChild(root, 2131362777);
        final TextInputEditText secondField = (TextInputEditText) requireChild(root, 2131362778);
        final TextInputLayout secondLayout = (TextInputLayout) requireChild(root, 2131362779);
        final ProgressBar progressBar = (ProgressBar) requireChild(root, 2131362780);
        final FrameLayout rootLayout = (FrameLayout) root;
        final MaterialToolbar toolbar = (MaterialToolbar) requireChild(root, 2131362782);
        // rootLayout fills both the binding's root and a later slot.
        binding = new PasswordChangeBinding(rootLayout, button, scrollView, frame, firstField, firstLayout, secondField,
                secondLayout, progressBar, rootLayout, toolbar);
        setContentView(rootLayout);

        setSupportActionBar(binding.toolbarView);

        final Uri data = getIntent().getData();
        // getQueryParameter returns the decoded value, so a link with "token=a%20b" yields "a b";
        // a URI without that parameter gives null.
        final String token = data != null ? data.getQueryParameter("token") : null;
        if (token == null) {
            finish();
            return;
        }

        // savedInstanceState is not checked, so the token is verified again on every creation,
        // including after rotation.
        verifyToken(token);
    }

    public final void submitNewPassword(String token, String password) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RecoveryPasswordChangeTask(this, token, password, null), 3);
    }

    /** The submit button's name for {@link #submitNewPassword}. */
    public final void changePassword(String token, String password) {
        submitNewPassword(token, password);
    }

    public final void verifyToken(String token) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RecoveryMailCoroutine(this, token), 3);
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
