/*
 * Click function that starts a top-up with the two captured strings and the amount, then returns
 * Unit.INSTANCE. Both kinds behave the same. It performs the same call as TopUpConfirmListener,
 * but for views rather than dialog buttons.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.TopUpActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopUpPaymentHandler implements Function1 {
    public final int kind;
    public final TopUpActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final double amount;

    /**
     * Values are fixed at construction, so changes to the amount on screen after this point are
     * not picked up.
     */
    public TopUpPaymentHandler(TopUpActivity topUpActivity, String str, String str2, double amount, int kind) {
        this.kind = kind;
        this.activity = topUpActivity;
        this.firstValue = str;
        this.secondValue = str2;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TopUpActivity topUpActivity = this.activity;
        double amount = this.amount;
        String secondValue = this.secondValue;
        String firstValue = this.firstValue;
        switch (this.kind) {
            case 0: {
                // A non-View argument throws ClassCastException before startTopUp is called.
                View view = (View) obj;
                int defaultValue = TopUpActivity.DEFAULT_VALUE;
                topUpActivity.startTopUp(firstValue, secondValue, amount);
                return unit;
            }
            default: {
                View view = (View) obj;
                int defaultValue = TopUpActivity.DEFAULT_VALUE;
                topUpActivity.startTopUp(firstValue, secondValue, amount);
                return unit;
            }
        }
    }
}
