/*
 * Deferred task, as a Kotlin Function0, that reloads a customer list on CustomerManagementActivity
 * and returns Unit. CustomerManagementClickListener passes an instance with mode 0 to
 * showConfirmDialog.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.mtel.android.ui.CustomerManagementActivity;

public final class CustomerManagementAction implements Function0 {
    /**
     * 0 selects loadConnectedCustomers; every other value, e.g. 1 or 7, selects
     * loadSuggestedCustomers.
     */
    public final int mode;
    public final CustomerManagementActivity activity;

    public CustomerManagementAction(CustomerManagementActivity customerManagementActivity, int mode) {
        this.mode = mode;
        this.activity = customerManagementActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CustomerManagementActivity customerManagementActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultValue = CustomerManagementActivity.CODE_NONE;
                customerManagementActivity.loadConnectedCustomers();
                return unit;
            }
            case 1: {
                int defaultValue = CustomerManagementActivity.CODE_NONE;
                customerManagementActivity.loadSuggestedCustomers();
                return unit;
            }
            default: {
                int defaultValue = CustomerManagementActivity.CODE_NONE;
                customerManagementActivity.loadSuggestedCustomers();
                return unit;
            }
        }
    }
}
