package app.ui.actions;

import me.mtel.android.ui.PaymentChooseActivity;

/**
 * Click action for PaymentChooseActivity: modes 0 and 1 call {@code processPayment},
 * the other modes {@code submitPayment}, both with the bound arguments.
 */
public final class PaymentChooseClickHandler implements q4.l_2 {

    public final int mode;
    public final PaymentChooseActivity activity;
    public final String firstArg;
    public final String secondArg;
    public final j4.i_2 callback;

    public PaymentChooseClickHandler(PaymentChooseActivity activity, String firstArg, String secondArg, q4.l_2 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        // Throws ClassCastException at construction if the callback is not a j4.i_2.
        this.callback = (j4.i_2) callback;
    }

    @Override
    public Object k(Object p1) {
        // p1 is ignored; every mode returns d4.k_2.a.
        d4.k_2 defaultValue = d4.k_2.a;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        PaymentChooseActivity activity = this.activity;
        j4.i_2 callback = this.callback;

        // Modes 0 and 1 both call processPayment, while mode 2 and every other value call
        // submitPayment.
        switch (mode) {
            case 0: {
                activity.processPayment(firstArg, secondArg, (q4.l_2) callback);
                return defaultValue;
            }
            case 1: {
                activity.processPayment(firstArg, secondArg, (q4.l_2) callback);
                return defaultValue;
            }
            case 2: {
                activity.submitPayment(firstArg, secondArg, (q4.l_2) callback);
                return defaultValue;
            }
            default: {
                activity.submitPayment(firstArg, secondArg, (q4.l_2) callback);
                return defaultValue;
            }
        }
    }
}
