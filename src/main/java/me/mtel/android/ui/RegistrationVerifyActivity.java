/*
 * Completes registration from a verification link whose data URI carries "token" and "userId"
 * query parameters. Both are required, and with either missing the screen closes. Otherwise
 * verifyRegistration starts RegistrationFinish in the activity's lifecycle scope, and then the
 * action button is wired to ClickRouter kind 9.
 */
package me.mtel.android.ui;

import app.ui.actions.RegistrationFinish;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.SettingsScreenBinding;

import app.ui.listeners.ClickRouter;

import coroutines.CoroutineScopeUtils;

import androidx.viewbinding.ViewBindings;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;

public final class RegistrationVerifyActivity extends AppCompatActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int NONE = 0;
    public SettingsScreenBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View root = getLayoutInflater().inflate(2131558465, null, false);
        final MaterialButton button = (MaterialButton) requireChild(root, 2131362850);
        final TextView textView = (TextView) requireChild(root, 2131362851);
        final ImageView imageView = (ImageView) requireChild(root, 2131362852);
        final LinearLayout layout = (LinearLayout) requireChild(root, 2131362853);
        final ProgressBar progressBar = (ProgressBar) requireChild(root, 2131362854);
        final FrameLayout rootLayout = (FrameLayout) root;
        final TextView otherTextView = (TextView) requireChild(root, 2131362856);
        // rootLayout fills both the binding's root and a later slot; this screen sets no action
        // bar.
        binding = new SettingsScreenBinding(rootLayout, button, textView, imageView, layout, progressBar, rootLayout, otherTextView);
        setContentView(rootLayout);

        final Uri data = getIntent().getData();
        final String token = data != null ? data.getQueryParameter("token") : null;
        final String userId = data != null ? data.getQueryParameter("userId") : null;
        // Each parameter must be present; an absent one ends the screen before any request starts
        // and before the button gets its listener.
        if (token == null || userId == null) {
            finish();
            return;
        }

        // Mind the order: userId comes first, and the token is passed as verificationCode.
        verifyRegistration(userId, token);

        ((MaterialButton) binding.actionButton).setOnClickListener(new ClickRouter(9, this));
    }

    /**
     * Each call starts a new task, and onCreate calls this on every creation because
     * savedInstanceState is not checked.
     */
    public final void verifyRegistration(String userId, String verificationCode) {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RegistrationFinish(this, userId, verificationCode), 3);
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
