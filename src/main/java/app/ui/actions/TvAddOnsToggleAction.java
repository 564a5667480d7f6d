/*
 * Click callback, as a Kotlin Function1, that applies a captured add-on name and state through
 * TvAddOnsActivity.updateAddOnState. The view passed on is anchorView from construction, not the
 * clicked view. Every mode makes the same call, and Unit is returned.
 */
package app.ui.actions;

import android.view.View;

import me.mtel.android.ui.TvAddOnsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TvAddOnsToggleAction implements Function1 {
    public final int mode;
    public final TvAddOnsActivity activity;
    public final String name;
    public final boolean enabled;
    /**
     * Handed to updateAddOnState in place of the clicked view, so the click may come from a
     * different view than the one passed on.
     */
    public final View anchorView;

    public TvAddOnsToggleAction(TvAddOnsActivity tvAddOnsActivity, String name, boolean enabled, View view, int mode) {
        this.mode = mode;
        this.activity = tvAddOnsActivity;
        this.name = name;
        this.enabled = enabled;
        this.anchorView = view;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        String name = this.name;
        TvAddOnsActivity tvAddOnsActivity = this.activity;
        View view = this.anchorView;
        int mode = this.mode;
        View clickedView = (View) clicked;
        switch (mode) {
            case 0: {
                int defaultValue = TvAddOnsActivity.DEFAULT_VALUE;
                tvAddOnsActivity.updateAddOnState(name, enabled, view);
                return unit;
            }
            default: {
                int defaultValue = TvAddOnsActivity.DEFAULT_VALUE;
                tvAddOnsActivity.updateAddOnState(name, enabled, view);
                return unit;
            }
        }
    }
}
