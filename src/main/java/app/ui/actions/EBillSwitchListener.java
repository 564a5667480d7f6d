package app.ui.actions;

import android.view.Window;
import android.widget.CompoundButton;

import A2.b_2;
import app.ui.binding.ListItemBinding;
import g.d_2;
import g.g_2;
import me.mtel.android.ui.EBillActivity;

/**
 * Handles the e-bill switch. Turning it on opens an input dialog; turning it off submits straight
 * away.
 */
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
            b_2 builder = new b_2(activity, 0);
            d_2 controller = (d_2) builder.q;
            controller.p = null;
            controller.o = 2131558502;
            builder.i(2131951853);
            // This is kind 0, which reverts the switch when clicked, so backing out of the dialog
            // undoes the toggle.
            builder.g(new DialogClickDispatcher(0, settings));
            builder.h(2131951919, null);
            controller.k = false;
            final g_2 dialog = builder.b();
            // The show listener receives the code, activity, reference and row binding from this
            // switch.
            dialog.setOnShowListener(new DialogFocusShowListener(dialog, this.code, activity, reference, settings));
            dialog.show();
            // Let the dialog's input field take focus and open the soft keyboard
            Window window = dialog.getWindow();
            // getWindow can return null. The dialog then stays shown without the window changes.
            if (window != null) {
                window.clearFlags(131080);
                window.setSoftInputMode(5);
                return;
            }
            return;
        }
        // Turning the switch off submits with a null second argument and shows no dialog.
        this.activity.submitEBill(reference, (String) null, settings);
    }

    public EBillSwitchListener(EBillActivity eBillActivity, String str, String str2, ListItemBinding listItemBinding) {
        this.activity = eBillActivity;
        this.reference = str;
        this.code = str2;
        this.settings = listItemBinding;
    }
}
