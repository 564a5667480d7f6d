/*
 * Animator listener that, when the verification screen's animation ends, removes every listener
 * from the animator, returns RESULT_OK and finishes the activity without a transition.
 */
package app.ui.actions;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;

import me.mtel.android.ui.SecurityVerifyActivity;

public final class SecurityVerifyAnimatorListener implements Animator.AnimatorListener {
    public final ValueAnimator animator;
    public final SecurityVerifyActivity activity;

    public SecurityVerifyAnimatorListener(ValueAnimator animator, SecurityVerifyActivity activity) {
        this.animator = animator;
        this.activity = activity;
    }

    /**
     * Left empty because a cancelled Animator still calls onAnimationEnd afterwards, so a cancel
     * also finishes the activity.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.removeAllListeners();
        Activity activity = this.activity;
        activity.setResult(-1);
        activity.finish();
        // overridePendingTransition(0, 0) right after finish turns off the closing animation.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {

    }
}
