/*
 * Callback that sends the verification e-mail again through EmailSentFragment, using the token and
 * address it captured. Every actionId takes the same path, calling sendVerificationEmail(token,
 * email); the invoke argument is ignored and Unit is returned.
 */
package app.registration;

import app.companion.FragmentCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmailSentAction implements Function1 {
    public final int actionId;
    public final EmailSentFragment fragment;
    public final String token;
    public final String email;

    /**
     * Parameter order is fragment, token, email, id, and both strings are passed on unchanged.
     */
    public EmailSentAction(EmailSentFragment fragment, String token, String email, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.token = token;
        this.email = email;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                FragmentCompanion activityIntents = EmailSentFragment.timerHelper;
                this.fragment.sendVerificationEmail(this.token, this.email);
                return unit;
            default:
                FragmentCompanion activityIntents2 = EmailSentFragment.timerHelper;
                this.fragment.sendVerificationEmail(this.token, this.email);
                return unit;
        }
    }
}
