package app.ui.actions;

import me.mtel.android.ui.PaymentChooseActivity;

/** Value provider for PaymentChooseActivity: index 0 returns j(), 1 returns g(), any other a(). */
public final class PaymentChooseValueSupplier extends r4.j_2 implements q4.a_2 {

    public final int index;
    public final PaymentChooseActivity activity;

    public PaymentChooseValueSupplier(PaymentChooseActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object a() {
        // Index 0 returns j() and 1 returns g(). Any other value, negative included, returns a().
        switch (index) {
            case 0: return this.activity.j();
            case 1: return this.activity.g();
            default: return this.activity.a();
        }
    }
}
