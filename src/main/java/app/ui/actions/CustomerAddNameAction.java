/*
 * Click callback, as a Kotlin Function1, that starts the SMS retriever flow on CustomerAddActivity
 * for a name captured at construction. Every mode reaches the same startSmsRetriever call, and the
 * result is Unit.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.CustomerAddActivity;

public final class CustomerAddNameAction implements Function1 {
    public final int mode;
    public final CustomerAddActivity activity;
    public final String name;

    public CustomerAddNameAction(CustomerAddActivity customerAddActivity, String name, int mode) {
        this.mode = mode;
        this.activity = customerAddActivity;
        this.name = name;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        String name = this.name;
        CustomerAddActivity customerAddActivity = this.activity;
        int mode = this.mode;
        // The clicked argument is cast but not used afterwards; a non-View argument throws
        // ClassCastException, and null passes.
        View view = (View) clicked;
        switch (mode) {
            case 0: {
                int defaultValue = CustomerAddActivity.CODE_NONE;
                customerAddActivity.startSmsRetriever(name);
                return unit;
            }
            default: {
                int defaultValue = CustomerAddActivity.CODE_NONE;
                customerAddActivity.startSmsRetriever(name);
                return unit;
            }
        }
    }
}
