/*
 * Login step of the registration flow, driven by an "email" argument. When the argument is
 * present, the address is shown in bold inside the login message, and the e-mail input, submit
 * button and forgot-password view get their handlers. The binding is built lazily by
 * bindingDelegate from LoginBindingFunction.BINDER and read in getBinding through the single
 * KProperty in BINDING_PROPERTIES. Submissions from the click listener reach requestVerification,
 * which runs RequestVerificationTask tied to the fragment's lifecycle.
 */
package app.registration;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.EnterKeySubmitListener;
import app.ui.binding.RegistrationLoginBinding;
import app.views.ViewBindingProperty;
import device.actions.AppSession;
import app.companion.FragmentCompanion;
import me.mtel.android.R;
import coroutines.CoroutineScopeUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;

public final class LoginFragment extends Fragment {
    /**
     * The delegate's getValue receives this property reference; index 0 is the only entry.
     */
    public static final KProperty[] BINDING_PROPERTIES = {new PropertyReference1Impl(LoginFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentRegistrationLoginBinding;", 0)};
    public static final FragmentCompanion companion = new FragmentCompanion(12);
    /**
     * Set only from the arguments in onViewCreated; it stays null when the argument is missing.
     */
    public String email;
    public final ViewBindingProperty bindingDelegate;

    public LoginFragment() {
        super(R.layout.fragment_registration_login);
        this.bindingDelegate = AppSession.viewBinding(this, LoginBindingFunction.BINDER);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView textView;
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle bundle2 = getArguments();
        // With no arguments or no "email" key, string is null and the method does nothing: no
        // message text and no listeners are set.
        String string = bundle2 != null ? bundle2.getString("email") : null;
        if (string != null) {
            this.email = string;
            textView = getBinding().messageView;
            SpannableStringBuilder append = new SpannableStringBuilder().append(getString(R.string.login_message) + " ");
            // Bold span over the e-mail address
            StyleSpan styleSpan = new StyleSpan(1);
            // length marks where the address begins, which is the start index of the span.
            int length = append.length();
            String str = this.email;
            // this.email was assigned a non-null value just above, so this check passes; the other
            // path throws Kotlin's uninitialized-property exception.
            if (str != null) {
                append.append((str + " "));
                // Text inserted at the start of the span
                // is also bold.
                append.setSpan(styleSpan, length, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                append.append(getString(R.string.login_message2));
                textView.setText(append);
                // Listeners are attached only on this path, after the message text has been set.
                getBinding().emailInput.setOnEditorActionListener(new EnterKeySubmitListener(7, this));
                getBinding().submitButton.setOnClickListener(new LoginClickListener(this, 0));
                getBinding().forgotPasswordView.setOnClickListener(new LoginClickListener(this, 1));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("email");
            throw null;
        }
    }

    public final RegistrationLoginBinding getBinding() {
        return (RegistrationLoginBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    // Launches the verification request in the fragment's lifecycle scope
    public final void requestVerification(String str) {
        // The coroutine is cancelled together with the lifecycle scope when the fragment is
        // destroyed. The task receives this fragment and the address.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RequestVerificationTask(this, str, null), 3);
    }
}
