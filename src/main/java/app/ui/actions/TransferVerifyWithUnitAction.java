/*
 * Submits a one-time code for verification when a view is clicked. The captured reference, code,
 * token and extra value go to the verify activity's verifyOtp, and Unit is returned. Both kinds
 * run the same call. The argument must be a View or null, since it is cast first.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import me.mtel.android.ui.CustomerTransferVerifyActivity;
import kotlin.jvm.functions.Function1;

public final class TransferVerifyWithUnitAction implements Function1 {

    public final CustomerTransferVerifyActivity activity;
    public final String reference;
    public final String code;
    public final String token;
    public final String extra;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        final View it = (View) obj;

        switch (this.kind) {
            case 0:
                int i = CustomerTransferVerifyActivity.DEFAULT_STATE;
                // All four strings were captured at construction, so this action cannot pick up
                // text entered after it was built.
                this.activity.verifyOtp(this.reference, this.code, this.token, this.extra);
                break;
            default:
                int i2 = CustomerTransferVerifyActivity.DEFAULT_STATE;
                this.activity.verifyOtp(this.reference, this.code, this.token, this.extra);
                break;
        }
        return Unit.INSTANCE;
    }

    public TransferVerifyWithUnitAction(CustomerTransferVerifyActivity customerTransferVerifyActivity, String str, String str2, String str3, String str4, int i) {
        this.kind = i;
        this.activity = customerTransferVerifyActivity;
        this.reference = str;
        this.code = str2;
        this.token = str3;
        this.extra = str4;
    }

}
