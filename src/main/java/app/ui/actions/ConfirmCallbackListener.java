/*
 * Dialog click listener that runs a stored Function0 once when a button is pressed. The mode 0
 * branch and the default branch both invoke the callback, so every mode gives the same result, and
 * the dialog and which arguments are ignored.
 */
package app.ui.actions;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import me.mtel.android.ui.CustomerManagementActivity;

public final class ConfirmCallbackListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Function0 callback;

    public ConfirmCallbackListener(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 callback = this.callback;
        switch (this.mode) {
            case 0: {
                int defaultValue = CustomerManagementActivity.CODE_NONE;
                callback.invoke();
                return;
            }
            default: {
                callback.invoke();
                return;
            }
        }
    }
}
