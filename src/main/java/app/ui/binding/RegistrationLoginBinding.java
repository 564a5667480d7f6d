/*
 * Keeps the registration login step's seven views, each in its own final field with no second
 * names, and returns the FrameLayout as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the registration e-mail login step (fragment_registration_login): the e-mail
 * field, its submit button, the message above it and the forgot-password link.
 */
public final class RegistrationLoginBinding implements ViewBinding {
    public final MaterialButton submitButton;
    public final TextView messageView;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ProgressBar progressBar;
    public final TextView forgotPasswordView;
    public final FrameLayout rootView;

    /**
     * The root is the last argument, unlike bindings that take it first; it is the only
     * FrameLayout parameter, so it cannot go into another slot.
     */
    public RegistrationLoginBinding(MaterialButton submitButton, TextView messageView, TextInputEditText emailInput, TextInputLayout emailLayout, ProgressBar progressBar, TextView forgotPasswordView, FrameLayout rootView) {
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.progressBar = progressBar;
        this.forgotPasswordView = forgotPasswordView;
        this.rootView = rootView;
    }

    /**
     * Returns the stored rootView directly, with no lookup.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
