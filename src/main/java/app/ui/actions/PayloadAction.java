/*
 * Zero-argument action whose three stored objects mean different things for each kind. Kind 0
 * submits a credit card's code with its row binding, kind 1 deletes a standing order by id with
 * its label binding, and any other kind toggles a SafeNet contract's status. Each branch casts the
 * fields, so building the action with the wrong types for its kind throws ClassCastException when
 * it runs.
 */
package app.ui.actions;

import android.view.View;

import app.ui.binding.LabelItemBinding;
import app.ui.binding.ListItemBinding;
import me.mtel.android.domain.dto.CreditCard;
import me.mtel.android.domain.dto.SafeNetInfo;
import me.mtel.android.ui.CreditCardManagementActivity;
import me.mtel.android.ui.StandingOrdersActivity;
import me.mtel.android.ui.brareTra.SafeNetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayloadAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public PayloadAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        switch (kind) {
            case 0:
                CreditCardManagementActivity activity = (CreditCardManagementActivity) obj3;
                int i = CreditCardManagementActivity.REQUEST_CODE;
                String code = ((CreditCard) obj2).code;
                activity.submitCard(code, (ListItemBinding) obj);
                return unit;
            case 1:
                StandingOrdersActivity activity2 = (StandingOrdersActivity) obj3;
                int i2 = StandingOrdersActivity.INITIAL_POSITION;
                activity2.deleteStandingOrder((String) obj2, (LabelItemBinding) obj);
                return unit;
            default:
                int i3 = SafeNetActivity.DEFAULT_MODE;
                // In this branch the roles swap: target holds the SafeNet info and payload holds
                // the activity, with extra as the View.
                SafeNetInfo.Available it = (SafeNetInfo.Available) obj3;
                SafeNetActivity activity3 = (SafeNetActivity) obj2;
                String str = it.contractId;
                // Without a contract id nothing is sent. Otherwise the opposite of the current
                // active flag is requested, and the id is passed twice.
                if (str != null) {
                    activity3.changeStatus(!it.active, str, (View) obj, Boolean.TRUE, str);
                }
                return unit;
        }
    }
}
