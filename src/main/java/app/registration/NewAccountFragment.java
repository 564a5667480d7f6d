package app.registration;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Y_2;

import app.ui.actions.CheckedChangeDispatcher;
import app.ui.actions.EnterKeySubmitListener;
import app.ui.binding.RegistrationNewAccountBinding;
import app.ui.listeners.FocusChangeListener;
import app.views.ViewBindingProperty;
import device.actions.AppSession;
import me.mtel.android.R;
import navigation.ActivityIntents;

/**
 * New account step of registration. Setup requires a "token" string in the bundle.
 */
public final class NewAccountFragment extends h0.x_2 {
    public static final w4.c_2[] BINDING_PROPERTIES = {new r4.l_2(NewAccountFragment.class, "getBinding()Lme/mtel/android/databinding/FragmentRegistrationNewAccountBinding;")};
    public static final ActivityIntents companion = new ActivityIntents(12);
    public final ViewBindingProperty bindingDelegate;
    public String token;

    public NewAccountFragment() {
        super(R.layout.fragment_registration_new_account);
        this.bindingDelegate = AppSession.viewBinding(this, NewAccountBindingFunction.BINDER);
    }

    @Override // h0.x_2
    public final void V(View view, Bundle bundle) {
        r4.i_2.e(view, "view");
        BaseBundle bundle2 = this.u;
        String string = bundle2 != null ? bundle2.getString("token") : null;
        // Without a "token" entry no listeners are attached, and the submit button keeps the state
        // the layout gives it.
        if (string != null) {
            this.token = string;
            getBinding().termsCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(3, this));
            // FormClickListener mode 0 serves the terms link and mode 1 serves the submit button.
            getBinding().termsLink.setOnClickListener(new FormClickListener(this, 0));
            getBinding().codeInput.setOnEditorActionListener(new EnterKeySubmitListener(8, this));
            // Submit is disabled during setup, before its click listener is attached.
            getBinding().submitButton.setEnabled(false);
            getBinding().submitButton.setOnClickListener(new FormClickListener(this, 1));
            getBinding().nameInput.setOnFocusChangeListener(new FocusChangeListener(2, this));
        }
    }

    public final RegistrationNewAccountBinding getBinding() {
        return (RegistrationNewAccountBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    // Launches the account submission in the fragment's lifecycle scope
    public final void submitAccount() {
        A4.A_2.u(Y_2.e(this), null, null, new SubmitAccountTask(this, null), 3);
    }

    // Launches the registration in the fragment's lifecycle scope
    public final void register(String str, String str2) {
        A4.A_2.u(Y_2.e(this), null, null, new RegisterTask(this, str, str2, null), 3);
    }
}
