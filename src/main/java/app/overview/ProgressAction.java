package app.overview;

import app.views.ViewUtils;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Action 0 asks for confirmation before starting the progress. Any other value starts it at once.
 */
public final class ProgressAction implements q4.a_2 {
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
    public final Object a() {
        switch (this.action) {
            case 0:
                // ask first; the dialog's action starts the progress
                ServiceFragmentBase serviceFragmentBase = this.fragment;
                // The copy gets the same layout, bar and text with action 1, so confirming starts
                // exactly the progress first requested.
                ViewUtils.showDialog(serviceFragmentBase.a0(), serviceFragmentBase.u(2131951763), null, 2131951923, new ProgressAction(serviceFragmentBase, this.layout, this.bar, this.text, 1));
                return d4.k_2.a;
            default:
                this.fragment.startProgress(this.layout, this.bar, this.text);
                return d4.k_2.a;
        }
    }
}
