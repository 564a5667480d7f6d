/*
 * Dialog click listener that forwards a stored label, flag and payload to one of two add-on
 * screens, chosen by mode. Mode 0 treats the host as a MobileAddOnsActivity and the payload as a
 * WeakReference, then calls runAddOn. Any other mode treats them as a TvAddOnsActivity and a View,
 * then calls updateAddOnState. The dialog and which arguments play no part.
 */
package app.ui.actions;

import android.content.DialogInterface;
import android.view.View;

import java.lang.ref.WeakReference;

import me.mtel.android.ui.MobileAddOnsActivity;
import me.mtel.android.ui.TvAddOnsActivity;

public final class AddOnDialogClickAction implements DialogInterface.OnClickListener {
    /**
     * 0 selects the mobile path and any other value the TV path; host and payload must have the
     * matching runtime types or the casts in onClick throw ClassCastException.
     */
    public final int mode;
    public final SessionBaseActivity host;
    public final String label;
    public final boolean flag;
    public final Object payload;

    public AddOnDialogClickAction(SessionBaseActivity sessionBaseActivity, String label, boolean flag, Object payload, int mode) {
        this.mode = mode;
        this.host = sessionBaseActivity;
        this.label = label;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SessionBaseActivity sessionBaseActivity = this.host;
        boolean flag = this.flag;
        String label = this.label;
        Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                int defaultValue = MobileAddOnsActivity.defaultValue;
                // runAddOn receives the WeakReference itself, not its referent.
                WeakReference weakReference = (WeakReference) payload;
                ((MobileAddOnsActivity) sessionBaseActivity).runAddOn(label, flag, weakReference);
                return;
            }
            default: {
                int defaultValue = TvAddOnsActivity.DEFAULT_VALUE;
                // Every mode other than 0, e.g. 1 or -1, lands here, so the payload must be a View
                // or null.
                View view = (View) payload;
                ((TvAddOnsActivity) sessionBaseActivity).updateAddOnState(label, flag, view);
                return;
            }
        }
    }
}
