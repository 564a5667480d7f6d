/*
 * Click listener that dismisses the bottom sheet dialog it was built with. Every kind only
 * dismisses. Before that, each branch reads a static field of a different screen class, which
 * initialises that class if it has not been initialised already.
 */
package app.ui.actions;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import app.registration.RegistrationStartFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.reflect.KProperty;
import me.mtel.android.ui.CustomerAddActivity;
import me.mtel.android.ui.MobileAddOnsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Held as AppCompatDialog because dismiss is the only call the branches make.
        AppCompatDialog dialog = this.dialog;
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
                KProperty[] bindingProperties = RegistrationStartFragment.bindingProperties;
                dialog.dismiss();
                return;
            }
        }
    }
}
