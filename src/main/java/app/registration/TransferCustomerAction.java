/*
 * Callback that sends the customer-transfer request through TransferCustomerFragment with the
 * e-mail, token and number captured at construction. Whatever the actionId, invoke calls
 * sendTransferRequest(email, token, number), ignores its argument and returns Unit.
 */
package app.registration;

import app.companion.FragmentCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransferCustomerAction implements Function1 {
    public final int actionId;
    public final TransferCustomerFragment fragment;
    public final String email;
    public final String token;
    public final String number;

    /**
     * The strings are passed on in the order they are stored, so callers must supply email, token,
     * number in that order.
     */
    public TransferCustomerAction(TransferCustomerFragment fragment, String email, String token, String number, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.email = email;
        this.token = token;
        this.number = number;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                FragmentCompanion fragmentCompanion = TransferCustomerFragment.spanHelper;
                this.fragment.sendTransferRequest(this.email, this.token, this.number);
                return unit;
            default:
                FragmentCompanion fragmentCompanion2 = TransferCustomerFragment.spanHelper;
                this.fragment.sendTransferRequest(this.email, this.token, this.number);
                return unit;
        }
    }
}
