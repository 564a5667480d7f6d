/*
 * Handles a tap on a package card's button by opening a confirmation dialog, and makes no request
 * itself. showCancel, fixed when the card is built, selects a deactivation dialog that carries
 * only the tapped view. Otherwise the package's externalId, the package itself and the view are
 * passed to an ActionDispatcher given to the dialog. Variant picks which activity, strings and
 * package type apply.
 */
package app.braretra;

import app.ui.actions.ActionDispatcher;
import app.ui.actions.ActionLambda;
import app.views.ViewUtils;

import android.view.View;

import me.mtel.android.R;
import me.mtel.android.domain.dto.ApollonInfo;
import me.mtel.android.domain.dto.ArenaInfo;
import me.mtel.android.ui.brareTra.ApollonActivity;
import me.mtel.android.ui.brareTra.ArenaActivity;
import app.domain.ActionType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackageButtonClickHandler implements Function1 {
    // 0: Apollon package, otherwise: Arena package
    public final int variant;
    /**
     * True when the card was built for a DEACTIVATE action by the state handlers in this package.
     */
    public final boolean showCancel;
    public final BaseContractActivity activity;
    /**
     * Cast to the variant's package type only on the non-cancel path, so a mismatched object fails
     * only when an activation is tapped.
     */
    public final Object packageInfo;

    public PackageButtonClickHandler(boolean showCancel, BaseContractActivity activity, Object packageInfo, int variant) {
        this.variant = variant;
        this.showCancel = showCancel;
        this.activity = activity;
        this.packageInfo = packageInfo;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        Object info = this.packageInfo;
        BaseContractActivity contractActivity = this.activity;
        boolean cancel = this.showCancel;
        switch (this.variant) {
            case 0:
                View apollonView = (View) view;
                int apollonMode = ApollonActivity.DEFAULT_MODE;
                // The tapped view must be non-null, and a null view fails the parameter check
                // named it.
                Intrinsics.checkNotNullParameter(apollonView, "it");
                ApollonActivity apollonActivity = (ApollonActivity) contractActivity;
                if (cancel) {
                    // The cancel path reads nothing from packageInfo, and the dialog is given only
                    // the activity and the tapped view.
                    ViewUtils.showConfirmDialog(apollonActivity, apollonActivity.getString(R.string.apollon_cancel_title), apollonActivity.getString(R.string.apollon_cancel_message), R.string.deactivate, new ActionLambda(apollonActivity, 1, apollonView));
                } else {
                    ApollonInfo.ApollonPackage apollonPackage = (ApollonInfo.ApollonPackage) info;
                    String apollonId = apollonPackage.externalId;
                    // A package without externalId opens no dialog, so the tap has no visible
                    // effect.
                    if (apollonId != null) {
                        ViewUtils.showConfirmDialog(apollonActivity, apollonActivity.getString(R.string.apollon_activate_title), apollonActivity.getString(R.string.apollon_activate_message), R.string.activate, new ActionDispatcher(apollonActivity, apollonId, apollonPackage, apollonView, 1));
                    }
                }
                break;
            default:
                View arenaView = (View) view;
                int arenaMode = ArenaActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(arenaView, "it");
                ArenaActivity arenaActivity = (ArenaActivity) contractActivity;
                if (cancel) {
                    ViewUtils.showConfirmDialog(arenaActivity, arenaActivity.getString(R.string.arena_cancel_title), arenaActivity.getString(R.string.arena_cancel_message), R.string.deactivate, new ActionLambda(arenaActivity, 2, arenaView));
                } else {
                    ArenaInfo.ArenaPackage arenaPackage = (ArenaInfo.ArenaPackage) info;
                    String arenaId = arenaPackage.externalId;
                    if (arenaId != null) {
                        ActionType change = ActionType.CHANGE;
                        ActionType action = arenaPackage.action;
                        // CHANGE selects the change title and message, and any other action
                        // selects the buy texts. The confirm button uses the activate label either
                        // way.
                        int confirmMessage = action != change ? R.string.arena_package_do_buy : R.string.arena_package_do_change;
                        ViewUtils.showConfirmDialog(arenaActivity, arenaActivity.getString(action != change ? R.string.arena_package_title_buy : R.string.arena_package_title_change), arenaActivity.getString(confirmMessage), R.string.activate, new ActionDispatcher(arenaActivity, arenaId, arenaPackage, arenaView, 2));
                    }
                }
                break;
        }
        return unit;
    }
}
