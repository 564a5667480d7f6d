/*
 * This one-argument Kotlin callback starts phone verification on the customer-management screen
 * for a captured customer id and its form binding. It ignores the argument passed to invoke and
 * returns Unit.
 */
package app.ui.actions;

import app.ui.binding.ItemFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.CustomerManagementActivity;

public final class CustomerManagementHandler implements Function1 {
    public final int kind;
    public final CustomerManagementActivity activity;
    public final String customerId;
    public final ItemFormBinding customerDetail;

    /**
     * kind is stored, but as invoke shows, every value leads to the same call.
     */
    public CustomerManagementHandler(CustomerManagementActivity activity, String customerId, ItemFormBinding customerDetail, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.customerId = customerId;
        this.customerDetail = customerDetail;
    }

    @Override
    public final Object invoke(final Object view) {
        Unit unit = Unit.INSTANCE;
        ItemFormBinding customerDetail = this.customerDetail;
        String customerId = this.customerId;
        CustomerManagementActivity activity = this.activity;
        switch (kind) {
            case 0:
                int constant = CustomerManagementActivity.CODE_NONE;
                activity.requestPhoneVerification(customerId, customerDetail);
                return unit;
            default:
                constant = CustomerManagementActivity.CODE_NONE;
                activity.requestPhoneVerification(customerId, customerDetail);
                return unit;
        }
    }
}
