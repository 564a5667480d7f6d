package app.ui.actions;

import me.mtel.android.ui.CreditCardManagementActivity;

/**
 * Returns one of three activity values chosen by kind: 0 gives j(), 1 gives g(), and any other
 * kind gives a().
 */
public final class CreditCardProvider extends r4.j_2 implements q4.a_2 {
    public final int kind;
    public final CreditCardManagementActivity activity;

    public CreditCardProvider(CreditCardManagementActivity creditCardManagementActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = creditCardManagementActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.j();
            case 1:
                return this.activity.g();
            default:
                return this.activity.a();
        }
    }
}
