/*
 * One click handler class serves two views of LoginFragment, chosen by mode. Mode 0 validates the
 * e-mail field and requests verification; any other value opens RecoveryActivity. LoginFragment
 * attaches mode 0 to the submit button and mode 1 to the forgot-password view.
 */
package app.registration;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import app.companion.FragmentCompanion;
import me.mtel.android.R;
import me.mtel.android.ui.RecoveryActivity;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 selects the submit path; every other value falls into the default branch.
     */
    public final int mode;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.mode = i;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment loginFragment = this.fragment;
        switch (this.mode) {
            case 0:
                FragmentCompanion intentFactory = LoginFragment.companion;
                Editable text = loginFragment.getBinding().emailInput.getText();
                String input;
                if (text != null) {
                    input = text.toString();
                } else {
                    input = null;
                }
                // Null text and an empty string both count as missing. Input is not trimmed, so a
                // single space passes and is sent.
                if (input == null || input.length() == 0) {
                    loginFragment.getBinding().emailLayout.setError(loginFragment.getString(R.string.field_required));
                    return;
                } else {
                    // Disabling the error before the request removes a message left by an earlier
                    // empty submit.
                    loginFragment.getBinding().emailLayout.setErrorEnabled(false);
                    loginFragment.requestVerification(input);
                    return;
                }
            default:
                FragmentCompanion intentFactory2 = LoginFragment.companion;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                loginFragment.startActivity(new Intent(loginFragment.requireContext(), RecoveryActivity.class));
                return;
        }
    }
}
