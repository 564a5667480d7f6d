/*
 * A one-argument Kotlin function that runs one of three actions on the customer-add activity with
 * the two strings captured at construction. The kind picks the action. The argument must be a
 * View, and every path returns Unit.INSTANCE.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.CustomerAddActivity;

public final class CustomerAddActionHandler implements Function1 {
    public final int kind;
    public final CustomerAddActivity activity;
    public final String firstValue;
    public final String secondValue;

    /**
     * Both strings are stored without a null check and passed on in this order in every branch, so
     * swapping them here swaps them in each call.
     */
    public CustomerAddActionHandler(CustomerAddActivity customerAddActivity, String str, String str2, int kind) {
        this.kind = kind;
        this.activity = customerAddActivity;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String secondValue = this.secondValue;
        String firstValue = this.firstValue;
        CustomerAddActivity customerAddActivity = this.activity;
        // Kinds 0 and 1 call saveDraft. Kinds 2 and 3 call the static submitForm. Kind 4 and any
        // other value call the static verifyCode. Each pair behaves identically.
        switch (this.kind) {
            case 0: {
                // A non-View argument throws ClassCastException here, before the activity method
                // runs.
                View view = (View) obj;
                int codeNone = CustomerAddActivity.CODE_NONE;
                customerAddActivity.saveDraft(firstValue, secondValue);
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int codeNone = CustomerAddActivity.CODE_NONE;
                customerAddActivity.saveDraft(firstValue, secondValue);
                return unit;
            }
            case 2: {
                View view = (View) obj;
                CustomerAddActivity.submitForm(customerAddActivity, firstValue, secondValue);
                return unit;
            }
            case 3: {
                View view = (View) obj;
                CustomerAddActivity.submitForm(customerAddActivity, firstValue, secondValue);
                return unit;
            }
            case 4: {
                View view = (View) obj;
                CustomerAddActivity.verifyCode(customerAddActivity, firstValue, secondValue);
                return unit;
            }
            default: {
                View view = (View) obj;
                CustomerAddActivity.verifyCode(customerAddActivity, firstValue, secondValue);
                return unit;
            }
        }
    }
}
