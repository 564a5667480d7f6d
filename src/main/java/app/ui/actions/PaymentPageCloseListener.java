/*
 * Click listener that closes the payment page by finishing its activity. PaymentWebViewClient
 * installs kind 0 on success and kind 1 on failure, and both kinds behave the same.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.PaymentPageActivity;

public final class PaymentPageCloseListener implements View.OnClickListener {
    public final int kind;
    public final PaymentPageActivity activity;

    public PaymentPageCloseListener(PaymentPageActivity paymentPageActivity, int i) {
        this.kind = i;
        this.activity = paymentPageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
