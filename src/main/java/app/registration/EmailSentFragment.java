package app.registration;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.intents.ActivityIntents;
import app.runnable.FragmentRunnable;
import app.ui.actions.MultiActionClickListener;
import app.ui.binding.FragmentRegistrationEmailSentBinding;

/**
 * Screen shown after the verification email is sent. It requires "token" and "email" arguments.
 */
public final class EmailSentFragment extends h0.x_2 {
    public static final w4.c_2[] bindingProperties;
    public static final ActivityIntents timerHelper;
    public final W0.m_2 bindingDelegate = N0.F_2.v(this, EmailSentBinder.BINDER);
    public final FragmentRunnable resendTimer = new FragmentRunnable(8, this);

    static {
        r4.l_2 bindingProperty = new r4.l_2(EmailSentFragment.class, "getBinding()Lme/mtel/android/databinding/FragmentRegistrationEmailSentBinding;");
        r4.s_2.a.getClass();
        bindingProperties = new w4.c_2[]{bindingProperty};
        timerHelper = new ActivityIntents(11);
    }

    public EmailSentFragment() {
        super(2131558515);
    }

    public final FragmentRegistrationEmailSentBinding getBinding() {
        return (FragmentRegistrationEmailSentBinding) this.bindingDelegate.w(this, bindingProperties[0]);
    }

    public final void sendVerificationEmail(String token, String email) {
        A4.A_2.u(Y_2.e(this), null, null, new ResendEmailCoroutine(this, token, email, null), 3);
    }

    @Override
    public final void V(View v, Bundle bundle) {
        // If either argument is missing, the timer is not run, no text is set, and the resend
        // button gets no listener.
        Bundle bundle2 = this.u;
        if (bundle2 != null) {
            String string = bundle2.getString("token");
            if (string != null) {
                Bundle bundle3 = this.u;
                if (bundle3 != null) {
                    String string2 = bundle3.getString("email");
                    if (string2 != null) {
                        // resendTimer runs only once both arguments are confirmed, before the
                        // message is built.
                        this.resendTimer.run();
                        TextView textView = getBinding().messageText;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        SpannableStringBuilder append = spannableStringBuilder.append((CharSequence) (u(2131952223) + " "));
                        StyleSpan styleSpan = new StyleSpan(1);
                        int length = append.length();
                        // The trailing space is appended inside the bold span, so it is bold as
                        // well.
                        append.append((CharSequence) (string2 + " "));
                        append.setSpan(styleSpan, length, append.length(), 17);
                        textView.setText(spannableStringBuilder.append((CharSequence) u(2131952222)));
                        // The token is passed before the email, matching EmailSentAction and
                        // sendVerificationEmail.
                        getBinding().resendButton.setOnClickListener(new MultiActionClickListener(14, this, string, string2));
                    }
                }
            }
        }
    }
}
