package app.ui.actions;

import android.view.View;

import app.ui.binding.LabelItemBinding;
import d4.k_2;
import me.mtel.android.ui.StandingOrdersActivity;
import q4.l_2;

/**
 * Click action that deletes the standing order named by reference, passing its row binding along.
 */
public final class StandingOrderDetailAction implements l_2 {

    public final StandingOrdersActivity activity;
    public final String reference;
    public final LabelItemBinding order;
    public final int kind;

    /**
     * The argument must be a View or the cast throws ClassCastException.
     */
    @Override
    public final Object k(Object obj) {
        final View it = (View) obj;

        // Identical branches, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                int i = StandingOrdersActivity.INITIAL_POSITION;
                this.activity.deleteStandingOrder(this.reference, this.order);
                break;
            default:
                int i2 = StandingOrdersActivity.INITIAL_POSITION;
                this.activity.deleteStandingOrder(this.reference, this.order);
                break;
        }
        return k_2.a;
    }

    public StandingOrderDetailAction(StandingOrdersActivity standingOrdersActivity, String str, LabelItemBinding labelItemBinding, int i) {
        this.kind = i;
        this.activity = standingOrdersActivity;
        this.reference = str;
        this.order = labelItemBinding;
    }

}
