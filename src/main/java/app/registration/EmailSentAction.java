package app.registration;

import app.intents.ActivityIntents;

/**
 * Callback that re-sends the verification email with the stored token and email. All actionIds
 * make the same call.
 */
public final class EmailSentAction implements q4.l_2 {
    public final int actionId;
    public final EmailSentFragment fragment;
    public final String token;
    public final String email;

    public EmailSentAction(EmailSentFragment fragment, String token, String email, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.token = token;
        this.email = email;
    }

    @Override
    public final Object k(Object p0) {
        d4.k_2 unit = d4.k_2.a;
        // Argument order is token, then email, matching sendVerificationEmail.
        switch (this.actionId) {
            case 0:
                ActivityIntents activityIntents = EmailSentFragment.timerHelper;
                this.fragment.sendVerificationEmail(this.token, this.email);
                return unit;
            default:
                ActivityIntents activityIntents2 = EmailSentFragment.timerHelper;
                this.fragment.sendVerificationEmail(this.token, this.email);
                return unit;
        }
    }
}
