/*
 * Defers a call to MoveActivity.toggleService for one view, so it can be passed where a
 * no-argument Function0 is expected. The mode chosen at construction picks the boolean flag.
 */
package app.braretra;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import me.mtel.android.ui.brareTra.MoveActivity;

public final class ToggleViewAction implements Function0 {
    public final int mode;
    public final View view;
    public final MoveActivity activity;

    public ToggleViewAction(MoveActivity moveActivity, View view, int i) {
        this.mode = i;
        this.activity = moveActivity;
        this.view = view;
    }

    @Override // app.functions.Supplier
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        View view = this.view;
        MoveActivity moveActivity = this.activity;
        // Both branches return Unit.INSTANCE, so callers get the same value either way.
        switch (this.mode) {
            case 0:
                int i3 = MoveActivity.DEFAULT_MODE;
                moveActivity.toggleService(view, false);
                return unit;
            // Every mode other than 0 passes true, so only mode 0 selects the false variant of
            // toggleService.
            default:
                int i4 = MoveActivity.DEFAULT_MODE;
                moveActivity.toggleService(view, true);
                return unit;
        }
    }
}
