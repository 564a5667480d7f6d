/*
 * This item click listener records the entry chosen on the standing-order screen on the activity
 * itself. Kind 0 treats items as customers and stores the clicked customer's subscription id in
 * customerId. Any other kind treats items as credit cards and stores the clicked card's code in
 * cardCode.
 */
package app.ui.actions;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import kotlin.ranges.IntRange;
import me.mtel.android.domain.dto.CreditCard;
import me.mtel.android.domain.dto.StandingOrderCustomers;
import me.mtel.android.ui.StandingOrderManageActivity;

public final class StandingOrderItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final StandingOrderManageActivity activity;
    /**
     * items must be index-aligned with the adapter, because onItemClick looks up items by the
     * clicked position. A shorter list throws IndexOutOfBoundsException, and an element of the
     * wrong type throws ClassCastException.
     */
    public final List items;

    public StandingOrderItemClickListener(StandingOrderManageActivity activity, List items, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        StandingOrderManageActivity activity = this.activity;
        List orders = this.items;

        switch (kind) {
            case 0:
                IntRange paymentDayRange = StandingOrderManageActivity.PAYMENT_DAY_RANGE;
                activity.customerId = ((StandingOrderCustomers.Customer)orders.get(position))
                        .subscriptionInfo
                        .id;
                return;
            default:
                paymentDayRange = StandingOrderManageActivity.PAYMENT_DAY_RANGE;
                activity.cardCode = ((CreditCard) orders.get(position))
                        .code;
                return;
        }
    }
}
