/*
 * Returns one of three ViewModel-related objects from the wrapped BillsAllActivity, picked by the
 * kind given at construction, so one class can serve as three separate zero-argument suppliers.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.mtel.android.ui.BillsAllActivity;

public final class BillsAllSupplier extends Lambda implements Function0 {
    public final BillsAllActivity activity;
    public final int kind;

    public BillsAllSupplier(BillsAllActivity billsAllActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = billsAllActivity;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 gives the factory and kind 1 the store; every other value, including negatives,
        // falls through to the creation extras.
        switch (this.kind) {
            case 0:
                result = this.activity.getDefaultViewModelProviderFactory();
                break;
            case 1:
                result = this.activity.getViewModelStore();
                break;
            default:
                result = this.activity.getDefaultViewModelCreationExtras();
                break;
        }
        return result;
    }
}
