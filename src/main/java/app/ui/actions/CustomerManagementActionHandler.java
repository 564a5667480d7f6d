/*
 * Click callback that calls setCustomerActive on CustomerManagementActivity with the customer
 * text, form binding and flag captured at construction. Either caseIndex path makes the identical
 * call.
 */
package app.ui.actions;

import android.view.View;

import app.ui.binding.ItemFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.CustomerManagementActivity;

public final class CustomerManagementActionHandler implements Function1 {
    public final int caseIndex;
    public final CustomerManagementActivity activity;
    public final String text;
    public final ItemFormBinding model;
    /**
     * Passed unchanged as the third argument of setCustomerActive. It is fixed when the handler is
     * created, so a different value needs a new handler.
     */
    public final boolean flag;

    public CustomerManagementActionHandler(CustomerManagementActivity activity, String text, ItemFormBinding model, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.text = text;
        this.model = model;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        ItemFormBinding model = this.model;
        String text = this.text;
        CustomerManagementActivity activity = this.activity;
        int caseIndex = this.caseIndex;
        // Cast only. A non-View argument throws ClassCastException before setCustomerActive runs.
        View view = (View) o;
        switch (caseIndex) {
            case 0: {
                int i = CustomerManagementActivity.CODE_NONE;
                activity.setCustomerActive(text, model, flag);
                return unit;
            }
            default: {
                int i2 = CustomerManagementActivity.CODE_NONE;
                activity.setCustomerActive(text, model, flag);
                return unit;
            }
        }
    }
}
