/*
 * Supplies one of three view-model objects from a PaymentChooseActivity, chosen by the fixed
 * index; it works like ActivityValueSupplier but for a different activity type.
 */
package app.ui.actions;

import me.mtel.android.ui.PaymentChooseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Value provider for PaymentChooseActivity: index 0 returns j(), 1 returns g(), any other a(). */
public final class PaymentChooseValueSupplier extends Lambda implements Function0 {

    public final int index;
    public final PaymentChooseActivity activity;

    public PaymentChooseValueSupplier(PaymentChooseActivity activity, int index) {
        // Lambda's constructor takes the arity, which is 0 to match Function0's no-argument
        // invoke.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: return this.activity.getDefaultViewModelProviderFactory();
            case 1: return this.activity.getViewModelStore();
            // Negative and out-of-range indexes also land here.
            default: return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
