/*
 * Click callback for the email change screen that starts the change in the background. It launches
 * EmailChangeSubmit in the activity's lifecycle coroutine scope, with the old and new addresses
 * captured at construction. Both kinds run the same code, and the clicked View is unused.
 */
package app.ui.actions;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineScopeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.EmailChangeActivity;

public final class EmailChangeHandler implements Function1 {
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
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        EmailChangeActivity emailChangeActivity = this.activity;
        String str = this.newEmail;
        String str2 = this.oldEmail;
        View it = (View) obj;
        switch (i) {
            case 0:
                int i2 = EmailChangeActivity.REQUEST_CODE;
                emailChangeActivity.getClass();
                // The lifecycle scope cancels the coroutine when the activity is destroyed, so a
                // submit still running at that point is dropped. The last argument of
                // EmailChangeSubmit is always false here.
                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(emailChangeActivity), null, null, new EmailChangeSubmit(emailChangeActivity, str2, str, false), 3);
                return unit;
            default:
                int i3 = EmailChangeActivity.REQUEST_CODE;
                emailChangeActivity.getClass();
                CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(emailChangeActivity), null, null, new EmailChangeSubmit(emailChangeActivity, str2, str, false), 3);
                return unit;
        }
    }
}
