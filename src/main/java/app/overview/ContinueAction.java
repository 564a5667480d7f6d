package app.overview;

import app.ui.binding.CardScreenBinding;

import android.view.View;

/**
 * Both action values do the same: start the device load for target with message and next.
 */
public final class ContinueAction implements q4.l_2 {
    public final int action;
    public final ServiceFragmentBase fragment;
    public final CardScreenBinding target;
    public final String message;
    public final j4.i_2 next;

    public ContinueAction(ServiceFragmentBase fragment, CardScreenBinding callback, String message, q4.l_2 next, int action) {
        this.action = action;
        this.fragment = fragment;
        this.target = callback;
        this.message = message;
        // next must be a j4.i_2, or this cast throws a ClassCastException during construction.
        this.next = (j4.i_2) next;
    }

    @Override
    public final Object k(Object obj) {
        View view = (View) obj;
        switch (this.action) {
            case 0:
                j4.i_2 nextAction = this.next;
                ServiceFragmentBase serviceFragmentBase = this.fragment;
                CardScreenBinding callback = this.target;
                serviceFragmentBase.startDeviceLoad(callback, this.message, (q4.l_2) nextAction);
                return d4.k_2.a;
            default:
                ServiceFragmentBase serviceFragmentBase2 = this.fragment;
                CardScreenBinding callback2 = this.target;
                j4.i_2 nextAction2 = this.next;
                serviceFragmentBase2.startDeviceLoad(callback2, this.message, (q4.l_2) nextAction2);
                return d4.k_2.a;
        }
    }
}
