/*
 * Wraps a deferred call to confirmToken on the email-change confirmation screen as a no-argument
 * Kotlin function, keeping the activity and the token for later.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.mtel.android.ui.EmailChangeConfirmActivity;

public final class EmailChangeAction implements Function0 {

    public final int kind;

    public final EmailChangeConfirmActivity activity;

    public final String token;

    public EmailChangeAction(EmailChangeConfirmActivity emailChangeConfirmActivity, String token, int kind) {
        this.kind = kind;
        this.activity = emailChangeConfirmActivity;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String token = this.token;
        EmailChangeConfirmActivity emailChangeConfirmActivity = this.activity;
        // Both kinds call confirmToken with the same stored token, so kind only selects the
        // branch, not the outcome; any value other than 0 takes the second branch.
        switch (this.kind) {
            case 0:
                int confirmMode = EmailChangeConfirmActivity.DEFAULT_MODE;
                emailChangeConfirmActivity.confirmToken(token);
                return unit;
            default:
                int retryMode = EmailChangeConfirmActivity.DEFAULT_MODE;
                emailChangeConfirmActivity.confirmToken(token);
                return unit;
        }
    }
}
