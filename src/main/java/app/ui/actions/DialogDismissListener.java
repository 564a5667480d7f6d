package app.ui.actions;

import android.view.View;

import app.registration.RegistrationStartFragment;
import me.mtel.android.ui.CustomerAddActivity;
import me.mtel.android.ui.MobileAddOnsActivity;

/**
 * Every kind dismisses the dialog it was built with. Kind only changes which static value is read
 * first, so all kinds behave alike on click.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final t2.d_2 dialog;

    public DialogDismissListener(t2.d_2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        g.D_2 dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                int codeNone = CustomerAddActivity.CODE_NONE;
                dialog.dismiss();
                return;
            }
            case 1: {
                int defaultValue = MobileAddOnsActivity.defaultValue;
                dialog.dismiss();
                return;
            }
            default: {
                w4.c_2[] bindingProperties = RegistrationStartFragment.bindingProperties;
                dialog.dismiss();
                return;
            }
        }
    }
}
