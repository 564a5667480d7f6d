/*
 * Deletes a standing order when a view is clicked, passing the captured reference and the row
 * binding to the activity, then returns Unit. Both kinds run the same call. The argument must be a
 * View or null, since it is cast first.
 */
package app.ui.actions;

import android.view.View;

import app.ui.binding.LabelItemBinding;
import kotlin.Unit;
import me.mtel.android.ui.StandingOrdersActivity;
import kotlin.jvm.functions.Function1;

public final class StandingOrderDetailAction implements Function1 {

    public final StandingOrdersActivity activity;
    public final String reference;
    public final LabelItemBinding order;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        final View it = (View) obj;

        switch (this.kind) {
            case 0:
                int i = StandingOrdersActivity.INITIAL_POSITION;
                // The row binding goes with the reference so the activity can update that exact
                // row after deletion.
                this.activity.deleteStandingOrder(this.reference, this.order);
                break;
            default:
                int i2 = StandingOrdersActivity.INITIAL_POSITION;
                this.activity.deleteStandingOrder(this.reference, this.order);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The reference and binding are fixed at construction, so each instance deletes the same order
     * every time it runs.
     */
    public StandingOrderDetailAction(StandingOrdersActivity standingOrdersActivity, String str, LabelItemBinding labelItemBinding, int i) {
        this.kind = i;
        this.activity = standingOrdersActivity;
        this.reference = str;
        this.order = labelItemBinding;
    }

}
