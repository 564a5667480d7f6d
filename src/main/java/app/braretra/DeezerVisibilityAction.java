/*
 * Packages a fixed activity, view and variant into an argument-free callback, so code that accepts
 * a Function0 can later trigger the activity's toggleService for that view. Nothing is computed at
 * invoke time beyond the variant check.
 */
package app.braretra;

import android.view.View;

import me.mtel.android.ui.brareTra.DeezerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls toggleService for one stored view. Variant 0 passes false and every other variant passes
 * true, and it always returns Unit.INSTANCE.
 */
public final class DeezerVisibilityAction implements Function0 {
    public final int variant;
    public final DeezerActivity activity;
    /**
     * Passed unchanged to toggleService on every invoke, with no null check here.
     */
    public final View playerCard;

    public DeezerVisibilityAction(DeezerActivity activity, View view, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.playerCard = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        View view = this.playerCard;
        DeezerActivity deezerActivity = this.activity;
        switch (this.variant) {
            case 0:
                int mode = DeezerActivity.DEFAULT_MODE;
                deezerActivity.toggleService(view, false);
                break;
            default:
                int defaultMode = DeezerActivity.DEFAULT_MODE;
                deezerActivity.toggleService(view, true);
                break;
        }
        return unit;
    }
}
