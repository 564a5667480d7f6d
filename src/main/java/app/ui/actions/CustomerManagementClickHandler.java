/*
 * Click callback that acts on a customer in CustomerManagementActivity. Indices 0 and 1 call
 * transferCustomer, while 2 and every other value call the static updateCustomerStatus with the
 * activity as first argument. The two strings and the form binding captured at construction reach
 * both methods in the same order.
 */
package app.ui.actions;

import android.view.View;

import app.ui.binding.ItemFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.CustomerManagementActivity;

public final class CustomerManagementClickHandler implements Function1 {
    public final int caseIndex;
    public final CustomerManagementActivity activity;
    public final String text;
    public final String text2;
    /**
     * An ItemFormBinding, handed on unchanged as the last argument of either method.
     */
    public final ItemFormBinding callback;

    public CustomerManagementClickHandler(CustomerManagementActivity activity, String text, String text2, ItemFormBinding callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.text = text;
        this.text2 = text2;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        ItemFormBinding callback = this.callback;
        String text2 = this.text2;
        String text = this.text;
        CustomerManagementActivity activity = this.activity;
        int caseIndex = this.caseIndex;
        View view = (View) o;
        switch (caseIndex) {
            case 0: {
                int i = CustomerManagementActivity.CODE_NONE;
                activity.transferCustomer(text, text2, callback);
                return unit;
            }
            case 1: {
                int i = CustomerManagementActivity.CODE_NONE;
                activity.transferCustomer(text, text2, callback);
                return unit;
            }
            case 2: {
                // updateCustomerStatus is static, so the activity is passed explicitly instead of
                // being the receiver.
                CustomerManagementActivity.updateCustomerStatus(activity, text, text2, callback);
                return unit;
            }
            default: {
                CustomerManagementActivity.updateCustomerStatus(activity, text, text2, callback);
                return unit;
            }
        }
    }
}
