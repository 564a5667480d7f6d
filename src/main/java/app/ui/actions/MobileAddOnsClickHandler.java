/*
 * Click callback that starts an add-on action on MobileAddOnsActivity with a captured text, flag
 * and weak reference. Both caseIndex branches make the same runAddOn call.
 */
package app.ui.actions;

import android.view.View;


import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.mtel.android.ui.MobileAddOnsActivity;

public final class MobileAddOnsClickHandler implements Function1 {
    public final int caseIndex;
    public final MobileAddOnsActivity activity;
    public final String text;
    public final boolean flag;
    /**
     * Handed to runAddOn as is. This handler never dereferences it, so what it points to may
     * already be cleared when the click arrives.
     */
    public final WeakReference reference;

    public MobileAddOnsClickHandler(MobileAddOnsActivity activity, String text, boolean flag, WeakReference reference, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.text = text;
        this.flag = flag;
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        String text = this.text;
        MobileAddOnsActivity activity = this.activity;
        WeakReference reference = this.reference;
        int caseIndex = this.caseIndex;
        // The click argument must be a View or null, since it is cast before the call.
        View view = (View) o;
        switch (caseIndex) {
            case 0: {
                int i = MobileAddOnsActivity.defaultValue;
                activity.runAddOn(text, flag, reference);
                return unit;
            }
            default: {
                int i = MobileAddOnsActivity.defaultValue;
                activity.runAddOn(text, flag, reference);
                return unit;
            }
        }
    }
}
