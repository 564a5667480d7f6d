/*
 * Turns a click on a view into a device load on a service fragment. invoke ignores the clicked
 * view and passes the stored screen binding, message and request function to
 * ServiceFragmentBase.startDeviceLoad, then returns Unit.
 */
package app.overview;

import app.ui.binding.CardScreenBinding;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueAction implements Function1 {
    /**
     * Selects the branch in invoke. Action 0 and every other value lead to the same
     * startDeviceLoad call with the same arguments, so the value does not change the outcome.
     */
    public final int action;
    public final ServiceFragmentBase fragment;
    public final CardScreenBinding target;
    public final String message;
    public final Function1 next;

    public ContinueAction(ServiceFragmentBase fragment, CardScreenBinding callback, String message, Function1 next, int action) {
        this.action = action;
        this.fragment = fragment;
        this.target = callback;
        this.message = message;
        // next is the suspend request (suspend () -> Response, compiled as a Function1).
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires the argument to be a View or null. The view itself is not used after
        // this.
        View view = (View) obj;
        switch (this.action) {
            case 0:
                Function1 nextAction = this.next;
                ServiceFragmentBase serviceFragmentBase = this.fragment;
                CardScreenBinding callback = this.target;
                serviceFragmentBase.startDeviceLoad(callback, this.message, (Function1) nextAction);
                return Unit.INSTANCE;
            default:
                ServiceFragmentBase serviceFragmentBase2 = this.fragment;
                CardScreenBinding callback2 = this.target;
                Function1 nextAction2 = this.next;
                serviceFragmentBase2.startDeviceLoad(callback2, this.message, (Function1) nextAction2);
                return Unit.INSTANCE;
        }
    }
}
