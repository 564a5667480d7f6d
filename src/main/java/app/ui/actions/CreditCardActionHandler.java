/*
 * Handles a click on a card row or on a package subscribe button as a one-argument Kotlin
 * function, with kind choosing the behaviour. Kinds 0 and 1 pass the stored code and row binding
 * to the card-management activity's submitCard. The subscribe branch, which the second constructor
 * always selects, shows a confirmation dialog and hands it an ActionDispatcher of kind 4 that
 * carries the subscribe request.
 */
package app.ui.actions;

import android.view.View;

import app.ui.binding.ListItemBinding;
import app.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.R;
import me.mtel.android.domain.dto.NbaInfo;
import me.mtel.android.ui.CreditCardManagementActivity;
import me.mtel.android.ui.brareTra.NbaActivity;

public final class CreditCardActionHandler implements Function1 {

    /**
     * 0 and 1 need the card-management constructor; any other value takes the subscribe branch,
     * which casts activity and payload to the subscribe types.
     */
    public final int kind;

    public final SessionBaseActivity activity;

    public final String code;
    /**
     * A ListItemBinding for kinds 0 and 1 and a package record for the subscribe kind, cast in
     * invoke.
     */
    public final Object payload;

    public CreditCardActionHandler(CreditCardManagementActivity creditCardManagementActivity, String code, ListItemBinding listItemBinding, int kind) {
        this.kind = kind;
        this.activity = creditCardManagementActivity;
        this.code = code;
        this.payload = listItemBinding;
    }

    @Override
    public final Object invoke(Object clicked) {
        String code = this.code;
        Unit unit = Unit.INSTANCE;
        SessionBaseActivity sessionBaseActivity = this.activity;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                View cardView = (View) clicked;
                int cardMode = CreditCardManagementActivity.DEFAULT_MODE;
                ((CreditCardManagementActivity) sessionBaseActivity).submitCard(code, (ListItemBinding) payload);
                return unit;
            case 1:
                View otherCardView = (View) clicked;
                int otherCardMode = CreditCardManagementActivity.DEFAULT_MODE;
                ((CreditCardManagementActivity) sessionBaseActivity).submitCard(code, (ListItemBinding) payload);
                return unit;
            default:
                View subscribeView = (View) clicked;
                int nbaMode = NbaActivity.DEFAULT_MODE;
                // The clicked view must be non-null, because it becomes the trigger view for the
                // later progress run.
                Intrinsics.checkNotNullParameter(subscribeView, "view");
                NbaInfo.NbaPackage nbaPackage = (NbaInfo.NbaPackage) payload;
                NbaActivity nbaActivity = (NbaActivity) sessionBaseActivity;
                // The title embeds the package name, and the ActionDispatcher gets the activity,
                // code, package and clicked view.
                ViewUtils.showConfirmDialog(nbaActivity, nbaActivity.getString(R.string.text_nba_subscribe, nbaPackage.productName), nbaActivity.getString(R.string.text_nba_please_confirm_subscribe), R.string.addon_dialog_action_subscribe, new ActionDispatcher(nbaActivity, this.code, nbaPackage, subscribeView, 4));
                return unit;
        }
    }

    public CreditCardActionHandler(NbaActivity nbaActivity, NbaInfo.NbaPackage nbaPackage, String code) {
        this.kind = 2;
        this.activity = nbaActivity;
        this.payload = nbaPackage;
        this.code = code;
    }
}
