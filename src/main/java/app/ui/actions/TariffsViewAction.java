/*
 * Forwards a click on a tariff view to the list activity's openTariff with the stored tariff id,
 * as a one-argument Kotlin function.
 */
package app.ui.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.TariffsActivity;

public final class TariffsViewAction implements Function1 {

    public final int kind;

    public final TariffsActivity activity;

    public final String tariffId;

    public TariffsViewAction(TariffsActivity tariffsActivity, String tariffId, int kind) {
        this.kind = kind;
        this.activity = tariffsActivity;
        this.tariffId = tariffId;
    }

    @Override
    public final Object invoke(Object clicked) {
        Unit unit = Unit.INSTANCE;
        String tariffId = this.tariffId;
        TariffsActivity tariffsActivity = this.activity;
        // Both kinds call openTariff with the same id, and the clicked view is cast but not used;
        // any value other than 0 takes the second branch.
        switch (this.kind) {
            case 0:
                View view = (View) clicked;
                int listMode = TariffsActivity.DEFAULT_MODE;
                tariffsActivity.openTariff(tariffId);
                return unit;
            default:
                View clickedView = (View) clicked;
                int fallbackMode = TariffsActivity.DEFAULT_MODE;
                tariffsActivity.openTariff(tariffId);
                return unit;
        }
    }
}
