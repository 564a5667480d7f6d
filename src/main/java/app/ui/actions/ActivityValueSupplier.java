/*
 * Supplies one of three view-model objects from an EBillActivity, chosen by the index fixed at
 * construction; each invoke reads the value from the activity again.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.mtel.android.ui.EBillActivity;

/** Value provider for EBillActivity: index 0 returns j(), 1 returns g(), any other a(). */
public final class ActivityValueSupplier extends Lambda implements Function0 {

    public final EBillActivity activity;
    public final int index;

    public ActivityValueSupplier(EBillActivity activity, int index) {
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
            default: return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
