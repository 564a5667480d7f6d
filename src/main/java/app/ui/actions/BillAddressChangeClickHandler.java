/*
 * Defers an address-change submission: it holds an activity and a request, and when k runs with
 * any argument it submits that request and returns d4.k_2.a.
 */
package app.ui.actions;

import me.mtel.android.domain.dto.request.BillAddressChangeRequest;
import me.mtel.android.ui.EBillChangeAddressActivity;

/** Click action that passes the bound request to {@code submitAddressChange}. */
public final class BillAddressChangeClickHandler implements q4.l_2 {

    public final int mode;
    public final EBillChangeAddressActivity activity;
    public final BillAddressChangeRequest request;

    public BillAddressChangeClickHandler(EBillChangeAddressActivity activity, BillAddressChangeRequest request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object k(Object p1) {
        d4.k_2 defaultValue = d4.k_2.a;
        EBillChangeAddressActivity activity = this.activity;
        BillAddressChangeRequest request = this.request;
        // The mode is stored but both branches make the identical call, so any mode value behaves
        // the same, and p1 is never read.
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
