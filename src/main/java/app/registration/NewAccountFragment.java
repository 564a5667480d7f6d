/*
 * Account-creation step, driven by a "token" argument. With the token present, onViewCreated
 * stores it and wires the terms check box, terms link, code input, submit button and name input,
 * leaving submit disabled. The binding is built lazily by bindingDelegate through
 * NewAccountBindingFunction.BINDER and read in getBinding. Two entry points start lifecycle-scoped
 * work: submitAccount runs SubmitAccountTask with only this fragment, and register runs
 * RegistrationSubmitCoroutine with two strings.
 */
package app.registration;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.CheckedChangeDispatcher;
import app.ui.actions.EnterKeySubmitListener;
import app.ui.binding.RegistrationNewAccountBinding;
import app.ui.listeners.FocusChangeListener;
import app.views.ViewBindingProperty;
import device.actions.AppSession;
import me.mtel.android.R;
import app.companion.FragmentCompanion;
import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;

public final class NewAccountFragment extends Fragment {
    public static final KProperty[] BINDING_PROPERTIES = {new PropertyReference1Impl(NewAccountFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentRegistrationNewAccountBinding;", 0)};
    /**
     * Built with the same argument as LoginFragment's companion; in these files it is only read by
     * the action classes.
     */
    public static final FragmentCompanion companion = new FragmentCompanion(12);
    public final ViewBindingProperty bindingDelegate;
    /**
     * Set only from the arguments; it stays null if the argument is absent.
     */
    public String token;

    public NewAccountFragment() {
        super(R.layout.fragment_registration_new_account);
        this.bindingDelegate = AppSession.viewBinding(this, NewAccountBindingFunction.BINDER);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle2 = getArguments();
        String string = bundle2 != null ? bundle2.getString("token") : null;
        // Without a "token" argument nothing is wired, and the submit button keeps the state it
        // has in the layout.
        if (string != null) {
            this.token = string;
            getBinding().termsCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(3, this));
            getBinding().termsLink.setOnClickListener(new FormClickListener(this, 0));
            getBinding().codeInput.setOnEditorActionListener(new EnterKeySubmitListener(8, this));
            // Submit starts disabled, and nothing in this method enables it again.
            getBinding().submitButton.setEnabled(false);
            // FormClickListener serves both the terms link (mode 0) and submit (mode 1).
            getBinding().submitButton.setOnClickListener(new FormClickListener(this, 1));
            getBinding().nameInput.setOnFocusChangeListener(new FocusChangeListener(2, this));
        }
    }

    public final RegistrationNewAccountBinding getBinding() {
        return (RegistrationNewAccountBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    // Launches the account submission in the fragment's lifecycle scope
    public final void submitAccount() {
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SubmitAccountTask(this, null), 3);
    }

    // Launches the registration in the fragment's lifecycle scope
    public final void register(String str, String str2) {
        // Both strings go to RegistrationSubmitCoroutine in the order received. Each call launches
        // a new coroutine.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RegistrationSubmitCoroutine(this, str, str2), 3);
    }
}
