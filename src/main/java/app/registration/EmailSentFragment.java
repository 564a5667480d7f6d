/*
 * Shows the confirmation screen after a verification e-mail is sent, with a countdown and a resend
 * button. newInstance stores the address and token in the arguments. onViewCreated reads them
 * back, starts resendTimer, writes the message with the address in bold and wires the resend
 * button, whose path leads to sendVerificationEmail. onDestroyView stops the timer before the view
 * and its binding go away.
 */
package app.registration;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import coroutines.CoroutineScopeUtils;

import app.companion.FragmentCompanion;
import app.task.ActionRunnable;
import app.ui.actions.MultiActionClickListener;
import app.ui.binding.FragmentRegistrationEmailSentBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;
import app.views.ViewBindingProperty;
import device.actions.AppSession;

public final class EmailSentFragment extends Fragment {
    public static final KProperty[] bindingProperties;
    public static final FragmentCompanion timerHelper;
    /**
     * The binding is created by EmailSentBinder from the root view and read in getBinding through
     * the KProperty in bindingProperties, so it is usable only while the view exists.
     */
    public final ViewBindingProperty bindingDelegate = AppSession.viewBinding(this, EmailSentBinder.BINDER);
    public final ResendTimerRunnable resendTimer = new ResendTimerRunnable(this);

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(EmailSentFragment.class, "binding", "getBinding()Lme/mtel/android/databinding/FragmentRegistrationEmailSentBinding;", 0);
        bindingProperties = new KProperty[]{bindingProperty};
        timerHelper = new FragmentCompanion(11);
    }

    public EmailSentFragment() {
        // Passing the layout id lets the default Fragment onCreateView inflate the screen.
        super(2131558515);
    }

    /** The screen shown once the registration form is accepted: the e-mail went to email. */
    public static EmailSentFragment newInstance(String email, String token) {
        Bundle args = new Bundle();
        args.putString("token", token);
        args.putString("email", email);
        EmailSentFragment fragment = new EmailSentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The countdown updates the view, so it ends with it.
        resendTimer.cancel();
        super.onDestroyView();
    }

    public final FragmentRegistrationEmailSentBinding getBinding() {
        return (FragmentRegistrationEmailSentBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final void sendVerificationEmail(String token, String email) {
        // The coroutine runs in the fragment's lifecycle scope, which is cancelled when the
        // fragment is destroyed, so a pending resend stops with it.
        CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ResendEmailCoroutine(this, token, email, null), 3);
    }

    @Override
    public final void onViewCreated(View v, Bundle bundle) {
        // If the arguments are missing, or either the token or the email key is absent, nothing is
        // set up: no timer, no message and no resend listener.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String string = bundle2.getString("token");
            if (string != null) {
                Bundle bundle3 = getArguments();
                if (bundle3 != null) {
                    String string2 = bundle3.getString("email");
                    if (string2 != null) {
                        this.resendTimer.run();
                        TextView textView = getBinding().messageText;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        SpannableStringBuilder append = spannableStringBuilder.append((getString(2131952223) + " "));
                        // StyleSpan(1) is Typeface.BOLD; it covers the address plus its trailing
                        // space. With a 12-character prefix (space included) and an 11-character
                        // address, the span runs from 12 to 24.
                        StyleSpan styleSpan = new StyleSpan(1);
                        int length = append.length();
                        append.append((string2 + " "));
                        append.setSpan(styleSpan, length, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableStringBuilder.append(getString(2131952222)));
                        // The listener receives the token before the address, which is the reverse
                        // of newInstance's parameter order.
                        getBinding().resendButton.setOnClickListener(new MultiActionClickListener(14, this, string, string2));
                    }
                }
            }
        }
    }
}
