package app.ui.actions;

import me.mtel.android.ui.EBillChangeAddressActivity;

/**
 * Supplies one of three values from the activity, chosen by the kind given at construction.
 */
public final class EBillChangeAddressHandler extends r4.j_2 implements q4.a_2 {
    public final int kind;
    public final EBillChangeAddressActivity activity;

    public EBillChangeAddressHandler(EBillChangeAddressActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Any kind other than 0 or 1 falls through to the address request.
        switch (kind) {
            case 0:
                return activity.getCustomerId();
            case 1:
                return activity.getRequestId();
            default:
                return activity.getAddressRequest();
        }
    }
}
