package app.ui.actions;

import me.mtel.android.ui.EBillActivity;

/** Value provider for EBillActivity: index 0 returns j(), 1 returns g(), any other a(). */
public final class ActivityValueSupplier extends r4.j_2 implements q4.a_2 {

    public final EBillActivity activity;
    public final int index;

    public ActivityValueSupplier(EBillActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object a() {
        // Any index other than 0 or 1, negative included, returns a().
        switch (index) {
            case 0: return this.activity.j();
            case 1: return this.activity.g();
            default: return this.activity.a();
        }
    }
}
