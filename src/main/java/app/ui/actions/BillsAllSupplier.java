package app.ui.actions;

import me.mtel.android.ui.BillsAllActivity;
import q4.a_2;
import r4.j_2;

public final class BillsAllSupplier extends j_2 implements a_2 {
    public final BillsAllActivity activity;
    public final int kind;

    public BillsAllSupplier(BillsAllActivity billsAllActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = billsAllActivity;
    }

    /**
     * Kind 0 returns j() and kind 1 returns g(). Any other value, negatives included, returns a().
     */
    @Override
    public final Object a() {
        Object result;
        switch (this.kind) {
            case 0:
                result = this.activity.j();
                break;
            case 1:
                result = this.activity.g();
                break;
            default:
                result = this.activity.a();
                break;
        }
        return result;
    }
}
