package app.ui.actions;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * Applies an animated alpha to a closing screen: kind 0 fades the window background (int 255..0,
 * ServiceChooseActivity's scrim), kind 2 fades the whole window content (float 1..0,
 * SecurityVerifyActivity).
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Activity activity;
    public final int kind;

    public AlphaUpdateListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 0) {
            Drawable background = activity.getWindow().getDecorView().getBackground();
            if (background != null) {
                background.setAlpha((Integer) animation.getAnimatedValue());
            }
        } else {
            activity.getWindow().getDecorView().setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
