/*
 * Handles a tariff dialog's button press in one of two ways chosen by kind. One returns the entry
 * id as an OK result to the caller and closes the details screen; the other opens the entry from
 * the tariff list.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.model.ListEntry;
import kotlin.jvm.internal.Intrinsics;
import me.mtel.android.ui.TariffDetailsActivity;
import me.mtel.android.ui.TariffsActivity;

public final class TariffDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Cast to the details or list activity by kind, so a kind that does not match the activity's
     * class throws ClassCastException.
     */
    public final SessionBaseActivity activity;

    public final ListEntry entry;

    public TariffDialogClickListener(SessionBaseActivity sessionBaseActivity, ListEntry listEntry, int kind) {
        this.kind = kind;
        this.activity = sessionBaseActivity;
        this.entry = listEntry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                int detailsMode = TariffDetailsActivity.DEFAULT_MODE;
                // Throws if the dialog is null, although the dialog is not used afterwards.
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                Intent intent = new Intent();
                intent.putExtra("id", this.entry.id);
                Activity tariffDetailsActivity = (TariffDetailsActivity) this.activity;
                // -1 is Activity.RESULT_OK; the "id" extra carries the entry id back to whichever
                // screen started this one.
                tariffDetailsActivity.setResult(-1, intent);
                tariffDetailsActivity.finish();
                return;
            default:
                int listMode = TariffsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                ((TariffsActivity) this.activity).openTariff(this.entry.id);
                return;
        }
    }
}
