/*
 * Supplies one of the three pieces that the activity's view model lookup needs, chosen by kind at
 * construction. Each piece is read from the activity at call time.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.mtel.android.ui.EBillChangeAddressActivity;

public final class EBillChangeAddressHandler extends Lambda implements Function0 {
    public final int kind;
    public final EBillChangeAddressActivity activity;

    public EBillChangeAddressHandler(EBillChangeAddressActivity activity, int kind) {
        // Lambda is given arity 0 to match Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // These are the view model lazy's producers: 0 the factory, 1 the store, 2 the extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
