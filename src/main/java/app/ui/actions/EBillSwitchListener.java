/*
 * Reacts to the e-bill switch on one list row. Turning the switch on opens a confirmation dialog
 * with an input field. Turning it off submits the change at once with no code.
 */
package app.ui.actions;

import android.view.Window;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import app.ui.binding.ListItemBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import me.mtel.android.ui.EBillActivity;

public final class EBillSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final EBillActivity activity;
    public final String reference;
    public final String code;
    public final ListItemBinding settings;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EBillActivity activity = this.activity;
        int i = EBillActivity.DEFAULT_STATE;
        final ListItemBinding settings = this.settings;
        String reference = this.reference;
        if (z) {
            activity.getClass();
            // The negative button reverts the switch through DialogClickDispatcher kind 0.
            // setCancelable(false) stops back presses and outside taps from closing the dialog
            // without a button.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
            builder.setView(2131558502);
            builder.setTitle(2131951853);
            builder.setNegativeButton(android.R.string.cancel, new DialogClickDispatcher(0, settings));
            builder.setPositiveButton(2131951919, null);
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            // The show listener is set before show() so it runs for this first display. It gets
            // the code, activity, reference and row binding.
            dialog.setOnShowListener(new DialogFocusShowListener(dialog, this.code, activity, reference, settings));
            dialog.show();
            // Let the dialog's input field take focus and open the soft keyboard
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(131080);
                window.setSoftInputMode(5);
                return;
            }
            return;
        }
        // A null code marks the opt-out path. The row binding is passed so the activity can update
        // that row.
        this.activity.submitEBill(reference, (String) null, settings);
    }

    public EBillSwitchListener(EBillActivity eBillActivity, String str, String str2, ListItemBinding listItemBinding) {
        this.activity = eBillActivity;
        this.reference = str;
        this.code = str2;
        this.settings = listItemBinding;
    }
}
