/*
 * This one-argument Kotlin callback ignores its argument and asks the all-bills screen to load
 * bills for the code it was given at construction, then returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.BillsAllActivity;

public final class BillsAllHandler implements Function1 {
    public final int kind;
    public final BillsAllActivity activity;
    public final String code;

    public BillsAllHandler(BillsAllActivity activity, String code, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final Object invoke(final Object view) {
        Unit unit = Unit.INSTANCE;
        String code = this.code;
        BillsAllActivity activity = this.activity;
        switch (kind) {
            case 0:
                int constant = BillsAllActivity.defaultCode;
                activity.loadBills(code);
                return unit;
            default:
                constant = BillsAllActivity.defaultCode;
                activity.loadBills(code);
                return unit;
        }
    }
}
