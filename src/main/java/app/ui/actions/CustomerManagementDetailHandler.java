/*
 * This one-argument Kotlin callback forwards three captured strings and a form binding to the
 * customer-management screen's save routine, then returns Unit. All inputs are fixed in final
 * fields at construction, so repeated invocations send the same values again. The argument passed
 * to invoke is ignored.
 */
package app.ui.actions;

import app.ui.binding.ItemFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.CustomerManagementActivity;

public final class CustomerManagementDetailHandler implements Function1 {
    public final int kind;
    public final CustomerManagementActivity activity;
    public final String primaryValue;
    public final String secondaryValue;
    public final String tertiaryValue;
    public final ItemFormBinding detail;

    /**
     * Arguments are stored in the order saveCustomerDetails later receives them: primaryValue,
     * then secondaryValue, tertiaryValue and the binding. Swapping two strings at the call site
     * changes what is saved.
     */
    public CustomerManagementDetailHandler(CustomerManagementActivity activity, 
                                   String primaryValue, 
                                   String secondaryValue, 
                                   String tertiaryValue, 
                                   ItemFormBinding detail, 
                                   int kind) {
        this.kind = kind;
        this.activity = activity;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.detail = detail;
    }

    @Override
    public final Object invoke(final Object view) {
        Unit unit = Unit.INSTANCE;
        ItemFormBinding detailBinding = this.detail;
        String valThird = this.tertiaryValue;
        String valSecond = this.secondaryValue;
        String valFirst = this.primaryValue;
        CustomerManagementActivity activity = this.activity;

        switch (kind) {
            case 0:
                int defaultCode = CustomerManagementActivity.CODE_NONE;
                activity.saveCustomerDetails(valFirst, valSecond, valThird, detailBinding);
                return unit;
            default:
                defaultCode = CustomerManagementActivity.CODE_NONE;
                activity.saveCustomerDetails(valFirst, valSecond, valThird, detailBinding);
                return unit;
        }
    }
}
