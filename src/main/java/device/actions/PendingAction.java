package device.actions;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/**
 * End action of an inline message's fade-out (kind 5, from ClickHandler): takes the faded message
 * view out of its container, if the container is still alive, then runs the message's action.
 */
public final class PendingAction implements Runnable {
    public final int kind;
    public final WeakReference container;
    public final View view;
    public final Function0 action;

    public PendingAction(WeakReference container, View view, Function0 action, int kind) {
        this.kind = kind;
        this.container = container;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        Object parent = this.container != null ? this.container.get() : null;
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.view);
        }
        this.action.invoke();
    }
}
