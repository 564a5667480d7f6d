/*
 * Handles the two click targets of a tariff card, chosen by kind. Kind 0, used for the card, opens
 * TariffDetailsActivity through the activity's result launcher. Any other kind, used for the
 * primary button, shows a confirmation dialog whose positive button is wired to a
 * TariffDialogClickListener. Both paths do nothing when no tariff is bound yet or the weakly held
 * view has been cleared. Both cast that view to TariffsActivity.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.model.ListEntry;
import app.ui.actions.TariffDialogClickListener;
import androidx.activity.result.ActivityResultLauncher;
import me.mtel.android.ui.TariffDetailsActivity;
import me.mtel.android.ui.TariffsActivity;

public final class TariffClickListener implements View.OnClickListener {
    public final int kind;
    public final TariffViewHolder holder;

    public TariffClickListener(TariffViewHolder tariffViewHolder, int i) {
        this.kind = i;
        this.holder = tariffViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TariffViewHolder tariffViewHolder = this.holder;
        switch (this.kind) {
            case 0: {
                // Opens the details screen for the bound tariff.
                ListEntry tariff = tariffViewHolder.tariff;
                if (tariff != null) {
                    TariffsView tariffsView = (TariffsView) tariffViewHolder.listener.get();
                    if (tariffsView != null) {
                        // Any TariffsView implementation other than TariffsActivity fails this
                        // cast with ClassCastException.
                        TariffsActivity activity = (TariffsActivity) tariffsView;
                        ActivityResultLauncher launcher = activity.requestLauncher;
                        Intent intent = new Intent(activity, TariffDetailsActivity.class);
                        // The tariff travels under the key "tariff", and putExtra accepts it only
                        // because ListEntry is Parcelable or Serializable.
                        intent.putExtra("tariff", tariff);
                        // Launching through the result launcher lets the activity receive the
                        // details screen's result.
                        launcher.launch(intent);
                    }
                }
                return;
            }
            default: {
                // Asks for confirmation before acting on the bound tariff.
                ListEntry tariff = tariffViewHolder.tariff;
                if (tariff != null) {
                    TariffsView tariffsView = (TariffsView) tariffViewHolder.listener.get();
                    if (tariffsView != null) {
                        TariffsActivity activity = (TariffsActivity) tariffsView;
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, 0);
                        dialogBuilder.setTitle(2131952373);
                        // The tariff name is substituted into the message's format string.
                        String message = activity.getString(2131952372, tariff.name);
                        dialogBuilder.setMessage(message);
                        // Cancel has no listener, so it only dismisses the dialog.
                        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                        // The listener gets the activity and the tariff, with kind 1 selecting
                        // what it does when confirmed.
                        dialogBuilder.setPositiveButton(2131952371, new TariffDialogClickListener(activity, tariff, 1));
                        dialogBuilder.show();
                    }
                }
                return;
            }
        }
    }
}
