package app.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Both action values start the progress with the stored layout, bar and text, whatever view is
 * passed in.
 */
public final class ProgressUpdateAction implements q4.l_2 {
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
    public final Object k(Object obj) {
        View view = (View) obj;
        switch (this.action) {
            case 0:
                this.fragment.startProgress(this.layout, this.bar, this.text);
                return d4.k_2.a;
            default:
                this.fragment.startProgress(this.layout, this.bar, this.text);
                return d4.k_2.a;
        }
    }
}
