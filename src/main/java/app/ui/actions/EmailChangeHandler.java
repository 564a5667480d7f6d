package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.EmailChangeActivity;

/**
 * Click handler that launches an EmailChangeCoroutine for the activity; both kinds behave the
 * same.
 */
public final class EmailChangeHandler implements q4.l_2 {
    public final int kind;
    public final EmailChangeActivity activity;
    public final String oldEmail;
    public final String newEmail;

    public EmailChangeHandler(EmailChangeActivity emailChangeActivity, String str, String str2, int i) {
        this.kind = i;
        this.activity = emailChangeActivity;
        this.oldEmail = str;
        this.newEmail = str2;
    }

    @Override
    public final Object k(Object obj) {
        d4.k_2 unit = d4.k_2.a;
        int i = this.kind;
        EmailChangeActivity emailChangeActivity = this.activity;
        String str = this.newEmail;
        String str2 = this.oldEmail;
        View it = (View) obj;
        switch (i) {
            case 0:
                int i2 = EmailChangeActivity.REQUEST_CODE;
                emailChangeActivity.getClass();
                // The locals are named against the fields: str2 is oldEmail and str is newEmail,
                // so the coroutine receives the old address first, then the new one, with the flag
                // false.
                A4.A_2.u(androidx.lifecycle.Y_2.e(emailChangeActivity), null, null, new EmailChangeCoroutine(emailChangeActivity, str2, str, false, null), 3);
                return unit;
            default:
                int i3 = EmailChangeActivity.REQUEST_CODE;
                emailChangeActivity.getClass();
                A4.A_2.u(androidx.lifecycle.Y_2.e(emailChangeActivity), null, null, new EmailChangeCoroutine(emailChangeActivity, str2, str, false, null), 3);
                return unit;
        }
    }
}
