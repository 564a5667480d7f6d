/*
 * Dialog button listener that starts a top-up with the two strings and the amount captured at
 * construction. The button index is not consulted, so any button it is attached to starts the
 * top-up.
 */
package app.ui.actions;

import android.content.DialogInterface;

import me.mtel.android.ui.TopUpActivity;

public final class TopUpConfirmListener implements DialogInterface.OnClickListener {
    public final TopUpActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final double amount;

    /**
     * The amount is passed to startTopUp unchanged; no range check is made here.
     */
    public TopUpConfirmListener(TopUpActivity topUpActivity, String str, String str2, double amount) {
        this.activity = topUpActivity;
        this.firstValue = str;
        this.secondValue = str2;
        this.amount = amount;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultValue = TopUpActivity.DEFAULT_VALUE;
        this.activity.startTopUp(this.firstValue, this.secondValue, this.amount);
    }
}
