package app.registration;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.ui.actions.EnterKeySubmitListener;
import app.ui.binding.RegistrationLoginBinding;
import app.views.ViewBindingProperty;
import device.actions.AppSession;
import intents.IntentFactory;
import me.mtel.android.R;

/**
 * Login step of registration. The screen is only set up when the bundle carries an "email" string.
 */
public final class LoginFragment extends h0.x_2 {
    public static final w4.c_2[] BINDING_PROPERTIES = {new r4.l_2(LoginFragment.class, "getBinding()Lme/mtel/android/databinding/FragmentRegistrationLoginBinding;")};
    public static final IntentFactory companion = new IntentFactory(12);
    public String email;
    public final ViewBindingProperty bindingDelegate;

    public LoginFragment() {
        super(R.layout.fragment_registration_login);
        this.bindingDelegate = AppSession.viewBinding(this, LoginBindingFunction.BINDER);
    }

    @Override // h0.x_2
    public final void V(View view, Bundle bundle) {
        TextView textView;
        r4.i_2.e(view, "view");
        BaseBundle bundle2 = this.u;
        String string = bundle2 != null ? bundle2.getString("email") : null;
        // Without an "email" entry nothing is set up: no message text and no listeners.
        if (string != null) {
            this.email = string;
            textView = getBinding().messageView;
            SpannableStringBuilder append = new SpannableStringBuilder().append(u(R.string.login_message) + " ");
            // Bold span over the e-mail address
            StyleSpan styleSpan = new StyleSpan(1);
            // The span starts after the message and its space. For example, a 10-char message and
            // a 7-char address give a bold span from 11 to 19, with the trailing space included.
            int length = append.length();
            String str = this.email;
            if (str != null) {
                append.append((CharSequence) (str + " "));
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start of the span
                // is also bold.
                append.setSpan(styleSpan, length, append.length(), 17);
                append.append((CharSequence) u(R.string.login_message2));
                textView.setText(append);
                getBinding().emailInput.setOnEditorActionListener(new EnterKeySubmitListener(7, this));
                // Mode 0 validates the typed address and mode 1 opens the recovery screen.
                getBinding().submitButton.setOnClickListener(new LoginClickListener(this, 0));
                getBinding().forgotPasswordView.setOnClickListener(new LoginClickListener(this, 1));
                return;
            }
            r4.i_2.i("email");
            throw null;
        }
    }

    public final RegistrationLoginBinding getBinding() {
        return (RegistrationLoginBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    // Launches the verification request in the fragment's lifecycle scope
    public final void requestVerification(String str) {
        A4.A_2.u(Y_2.e(this), null, null, new RequestVerificationTask(this, str, null), 3);
    }
}
