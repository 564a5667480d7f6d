/*
 * Resends a one-time code when a view is clicked. The captured reference, code and token go to the
 * verify activity's resendOtp, and Unit is returned. Both kinds run the same call. The argument
 * must be a View or null, since it is cast before use.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import me.mtel.android.ui.CustomerTransferVerifyActivity;
import kotlin.jvm.functions.Function1;

public final class TransferVerifyAction implements Function1 {

    public final CustomerTransferVerifyActivity activity;
    public final String reference;
    public final String code;
    public final String token;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        final View it = (View) obj;

        switch (this.kind) {
            case 0:
                int i = CustomerTransferVerifyActivity.DEFAULT_STATE;
                // The three strings are fixed at construction and passed in the same order every
                // time, so a resend always reuses the request details captured when the action was
                // built.
                this.activity.resendOtp(this.reference, this.code, this.token);
                break;
            default:
                int i2 = CustomerTransferVerifyActivity.DEFAULT_STATE;
                this.activity.resendOtp(this.reference, this.code, this.token);
                break;
        }
        return Unit.INSTANCE;
    }

    public TransferVerifyAction(CustomerTransferVerifyActivity customerTransferVerifyActivity, String str, String str2, String str3, int i) {
        this.kind = i;
        this.activity = customerTransferVerifyActivity;
        this.reference = str;
        this.code = str2;
        this.token = str3;
    }

}
