package app.ui.actions;

import me.mtel.android.ui.PaymentChooseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action for PaymentChooseActivity: modes 0 and 1 call {@code processPayment},
 * the other modes {@code submitPayment}, both with the bound arguments.
 */
public final class PaymentChooseClickHandler implements Function1 {

    public final int mode;
    public final PaymentChooseActivity activity;
    public final String firstArg;
    public final String secondArg;
    public final Function1 callback;

    public PaymentChooseClickHandler(PaymentChooseActivity activity, String firstArg, String secondArg, Function1 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
    }

    /** For Kotlin callers, whose suspend request (a suspend function) is a Function1 at run time. */
    public PaymentChooseClickHandler(PaymentChooseActivity activity, String firstArg, String secondArg, Object callback, int mode) {
        this(activity, firstArg, secondArg, (Function1) callback, mode);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 is ignored; every mode returns Unit.INSTANCE.
        Unit defaultValue = Unit.INSTANCE;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        PaymentChooseActivity activity = this.activity;
        Function1 callback = this.callback;

        // Modes 0 and 1 both call processPayment, while mode 2 and every other value call
        // submitPayment.
        switch (mode) {
            case 0: {
                activity.processPayment(firstArg, secondArg, (Function1) callback);
                return defaultValue;
            }
            case 1: {
                activity.processPayment(firstArg, secondArg, (Function1) callback);
                return defaultValue;
            }
            case 2: {
                activity.submitPayment(firstArg, secondArg, (Function1) callback);
                return defaultValue;
            }
            default: {
                activity.submitPayment(firstArg, secondArg, (Function1) callback);
                return defaultValue;
            }
        }
    }
}
