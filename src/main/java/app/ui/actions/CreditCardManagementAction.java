/*
 * Zero-argument callback for the credit card screen that returns Unit. Kind 0 asks the activity's
 * view model to refresh, and any other kind calls the activity's loadCards. CreditCardStateHandler
 * passes kind 0 as its retry action and kind 1 as its empty-list action.
 */
package app.ui.actions;

import app.data.fetch.LogoutViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.mtel.android.ui.CreditCardManagementActivity;

public final class CreditCardManagementAction implements Function0 {
    public final int kind;
    public final CreditCardManagementActivity activity;

    public CreditCardManagementAction(CreditCardManagementActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CreditCardManagementActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = CreditCardManagementActivity.REQUEST_CODE;
                ((LogoutViewModel) activity.viewModel.getValue()).refresh();
                return unit;
            default:
                int i2 = CreditCardManagementActivity.REQUEST_CODE;
                activity.loadCards();
                return unit;
        }
    }
}
