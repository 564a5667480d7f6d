package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.EBillChangeEmailActivity;

/**
 * Click handler that submits an email change to the activity; both kinds behave the same.
 */
public final class EBillChangeEmailHandler implements q4.l_2 {
    public final int kind;
    public final EBillChangeEmailActivity activity;
    public final String oldEmail;
    public final String newEmail;

    public EBillChangeEmailHandler(EBillChangeEmailActivity activity, String str, String str2, int i) {
        this.kind = i;
        this.activity = activity;
        this.oldEmail = str;
        this.newEmail = str2;
    }

    @Override
    public final Object k(Object obj) {
        d4.k_2 unit = d4.k_2.a;
        int i = this.kind;
        EBillChangeEmailActivity eBillChangeEmailActivity = this.activity;
        String str = this.newEmail;
        String str2 = this.oldEmail;
        View it = (View) obj;
        switch (i) {
            case 0:
                int requestCode = EBillChangeEmailActivity.REQUEST_CODE;
                // The locals are named against the fields: str2 is oldEmail and str is newEmail,
                // so the call passes the old address first, then the new one.
                eBillChangeEmailActivity.submitEmailChange(str2, str);
                return unit;
            default:
                int i2 = EBillChangeEmailActivity.REQUEST_CODE;
                eBillChangeEmailActivity.submitEmailChange(str2, str);
                return unit;
        }
    }
}
