/*
 * Defers one of three calls on the points-of-sale support screen behind a Kotlin no-argument
 * lambda and returns whatever that call returns.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.mtel.android.ui.SupportPOSActivity;

public final class SupportPosLambda extends Lambda implements Function0 {

    public final int kind;

    public final SupportPOSActivity activity;

    public SupportPosLambda(SupportPOSActivity supportPOSActivity, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.activity = supportPOSActivity;
    }

    @Override
    public final Object invoke() {
        // 0 loads points of sale, 1 loads pending items, and any other value refreshes.
        switch (this.kind) {
            case 0:
                return this.activity.loadPointsOfSale();
            case 1:
                return this.activity.loadPendingItems();
            default:
                return this.activity.refresh();
        }
    }
}
