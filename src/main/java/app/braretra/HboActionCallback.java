/*
 * Forwards to the activity's toggleService with the stored view, passing false for kind 0 and true
 * for any other kind. It returns Unit so it can serve as a Kotlin Function0.
 */
package app.braretra;

import android.view.View;

import me.mtel.android.ui.brareTra.HboActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HboActionCallback implements Function0 {
    public final int kind;
    public final HboActivity activity;
    public final View view;

    public HboActionCallback(HboActivity hboActivity, View view, int i) {
        this.kind = i;
        this.activity = hboActivity;
        this.view = view;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        // Both branches return the same Unit instance; only the boolean passed to toggleService
        // differs.
        Unit unit = Unit.INSTANCE;
        View view = this.view;
        HboActivity hboActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = HboActivity.DEFAULT_MODE;
                hboActivity.toggleService(view, false);
                return unit;
            default:
                int i2 = HboActivity.DEFAULT_MODE;
                hboActivity.toggleService(view, true);
                return unit;
        }
    }
}
