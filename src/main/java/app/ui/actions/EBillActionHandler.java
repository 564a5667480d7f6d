/*
 * Defers an e-bill submission: the activity, two strings and a list-row binding are captured at
 * construction and passed unchanged to submitEBill each time invoke runs.
 */
package app.ui.actions;

import app.ui.binding.ListItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.EBillActivity;

/**
 * Click action for EBillActivity; both modes forward the bound arguments to {@code submitEBill}.
 */
public final class EBillActionHandler implements Function1 {

    public final int mode;
    public final EBillActivity activity;
    public final String firstArg;
    public final String secondArg;
    /**
     * Passed through as the third argument of submitEBill; this class never reads it.
     */
    public final ListItemBinding binding;

    public EBillActionHandler(EBillActivity activity, String firstArg, String secondArg, ListItemBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 is ignored and Unit.INSTANCE is always returned.
        Unit defaultValue = Unit.INSTANCE;
        // The fields are copied into locals once per call, so each call uses the values fixed at
        // construction.
        ListItemBinding binding = this.binding;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        EBillActivity activity = this.activity;

        // The mode is kept, but both branches are identical, so every mode value gives the same
        // call.
        switch (mode) {
            case 0: {
                activity.submitEBill(firstArg, secondArg, binding);
                return defaultValue;
            }
            default: {
                activity.submitEBill(firstArg, secondArg, binding);
                return defaultValue;
            }
        }
    }
}
