/*
 * Function1 that discards its View argument, calls register on the stored NewAccountFragment with
 * the two strings captured at construction, and returns Unit. Both mode branches make the same
 * call, so mode has no effect.
 */
package app.registration;

import android.view.View;

import app.companion.FragmentCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewAccountRegisterAction implements Function1 {
    public final int mode;
    public final NewAccountFragment fragment;
    /**
     * firstArg and secondArg keep their constructor order and are forwarded to register in that
     * order.
     */
    public final String firstArg;
    public final String secondArg;

    public NewAccountRegisterAction(NewAccountFragment newAccountFragment, String str, String str2, int i) {
        this.mode = i;
        this.fragment = newAccountFragment;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The cast to View runs before the call, so a non-View argument throws
                // ClassCastException and register is not reached.
                View view = (View) obj;
                FragmentCompanion activityIntents = NewAccountFragment.companion;
                this.fragment.register(this.firstArg, this.secondArg);
                break;
            default:
                View view2 = (View) obj;
                FragmentCompanion activityIntents2 = NewAccountFragment.companion;
                this.fragment.register(this.firstArg, this.secondArg);
                break;
        }
        return unit;
    }
}
