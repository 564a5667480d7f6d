package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.domain.dto.request.BillAddressChangeRequest;
import me.mtel.android.ui.EBillChangeAddressActivity;

/** Click action that passes the bound request to {@code submitAddressChange}. */
public final class BillAddressChangeClickHandler implements Function1 {

    public final int mode;
    public final EBillChangeAddressActivity activity;
    public final BillAddressChangeRequest request;

    public BillAddressChangeClickHandler(EBillChangeAddressActivity activity, BillAddressChangeRequest request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 is ignored; every mode returns d4.k_2.a after the call.
        Unit defaultValue = Unit.INSTANCE;
        EBillChangeAddressActivity activity = this.activity;
        BillAddressChangeRequest request = this.request;
        // Both branches pass the same bound request, so any mode value gives the same
        // submitAddressChange call.
        switch (mode) {
            case 0: {
                activity.submitAddressChange(request);
                return defaultValue;
            }
            default: {
                activity.submitAddressChange(request);
                return defaultValue;
            }
        }
    }
}
