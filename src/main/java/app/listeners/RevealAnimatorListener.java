package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

/** Kind 7: once the closing circular reveal has shrunk ServiceChooseActivity away, finish it without a transition. */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public RevealAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Activity activity = (Activity) target;
        activity.getWindow().getDecorView().setVisibility(android.view.View.INVISIBLE);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
