/*
 * Starts progress on a service fragment, either directly or after a confirmation. Action 0 shows a
 * dialog whose action is a second ProgressAction with action 1. Any non-zero action calls
 * startProgress with the stored layout, bar and text. Both paths return Unit.
 */
package app.overview;

import app.views.ViewUtils;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressAction implements Function0 {
    public final int action;
    public final ServiceFragmentBase fragment;
    public final FrameLayout layout;
    public final ProgressBar bar;
    public final String text;

    public ProgressAction(ServiceFragmentBase fragment, FrameLayout layout, ProgressBar progressBar, String text, int action) {
        this.action = action;
        this.fragment = fragment;
        this.layout = layout;
        this.bar = progressBar;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // ask first; the dialog's action starts the progress
                ServiceFragmentBase serviceFragmentBase = this.fragment;
                // The new instance copies this one's fragment, layout, bar and text. Only the
                // action changes to 1, so confirming leads to the default branch.
                ViewUtils.showDialog(serviceFragmentBase.requireContext(), serviceFragmentBase.getString(2131951763), null, 2131951923, new ProgressAction(serviceFragmentBase, this.layout, this.bar, this.text, 1));
                return Unit.INSTANCE;
            default:
                // Reached either directly when the action is not 0, or from the dialog created in
                // case 0.
                this.fragment.startProgress(this.layout, this.bar, this.text);
                return Unit.INSTANCE;
        }
    }
}
