/*
 * Click callback that reloads the connected customers of CustomerManagementActivity. Both switch
 * branches make the same call, so caseIndex does not change the outcome.
 */
package app.ui.actions;

import android.view.View;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.CustomerManagementActivity;

public final class CustomerManagementAction2 implements Function1 {
    public final int caseIndex;
    public final CustomerManagementActivity activity;

    public CustomerManagementAction2(CustomerManagementActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        CustomerManagementActivity activity = this.activity;
        int caseIndex = this.caseIndex;
        // The click argument is only cast, so it must be a View or null. Anything else throws
        // ClassCastException before the reload.
        View view = (View) o;
        switch (caseIndex) {
            case 0: {
                int i = CustomerManagementActivity.CODE_NONE;
                activity.loadConnectedCustomers();
                return unit;
            }
            default: {
                int i2 = CustomerManagementActivity.CODE_NONE;
                activity.loadConnectedCustomers();
                return unit;
            }
        }
    }
}
