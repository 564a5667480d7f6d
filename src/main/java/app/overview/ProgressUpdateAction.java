/*
 * Click callback that starts progress on a service fragment. invoke casts its argument to View,
 * ignores it, and calls startProgress with the stored layout, progress bar and text, then returns
 * Unit. Action 0 and every other value run the same call.
 */
package app.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressUpdateAction implements Function1 {
    public final int action;
    public final ServiceFragmentBase fragment;
    public final FrameLayout layout;
    public final ProgressBar bar;
    public final String text;

    public ProgressUpdateAction(ServiceFragmentBase fragment, FrameLayout layout, ProgressBar progressBar, String text, int action) {
        this.action = action;
        this.fragment = fragment;
        this.layout = layout;
        this.bar = progressBar;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument makes this cast throw ClassCastException.
        View view = (View) obj;
        switch (this.action) {
            case 0:
                this.fragment.startProgress(this.layout, this.bar, this.text);
                return Unit.INSTANCE;
            default:
                this.fragment.startProgress(this.layout, this.bar, this.text);
                return Unit.INSTANCE;
        }
    }
}
