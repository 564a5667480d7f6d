/*
 * Click callback for the e-bill email screen. It ignores the clicked View and asks the activity to
 * submit the change from the old address to the new one, both captured at construction. Both kinds
 * do the same thing.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.EBillChangeEmailActivity;

public final class EBillChangeEmailHandler implements Function1 {
    public final int kind;
    public final EBillChangeEmailActivity activity;
    /**
     * The addresses passed on each click are the ones given when the handler was built; they are
     * not read again from the screen.
     */
    public final String oldEmail;
    public final String newEmail;

    public EBillChangeEmailHandler(EBillChangeEmailActivity activity, String str, String str2, int i) {
        this.kind = i;
        this.activity = activity;
        this.oldEmail = str;
        this.newEmail = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        EBillChangeEmailActivity eBillChangeEmailActivity = this.activity;
        String str = this.newEmail;
        String str2 = this.oldEmail;
        View it = (View) obj;
        switch (i) {
            case 0:
                int requestCode = EBillChangeEmailActivity.REQUEST_CODE;
                eBillChangeEmailActivity.submitEmailChange(str2, str);
                return unit;
            default:
                int i2 = EBillChangeEmailActivity.REQUEST_CODE;
                eBillChangeEmailActivity.submitEmailChange(str2, str);
                return unit;
        }
    }
}
