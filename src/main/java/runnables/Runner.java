package runnables;

import android.view.View;

/** R8-merged Runnable; kind 10 removes a faded-out view (the bills summary panel) from the layout. */
public final class Runner implements Runnable {
    public final int kind;
    public final Object target;

    public Runner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((View) target).setVisibility(View.GONE);
        // Back in place for the next fade-in, which restores only the alpha.
        ((View) target).setTranslationY(0f);
    }
}
