/*
 * This global-layout listener runs a one-time entrance animation once the service-choice screen's
 * container has been measured. For kind 0 it casts target to the activity and first unregisters
 * itself, so later layout passes do not restart the animation. It then shows the container and
 * starts a circular reveal from near its top-right corner. At the same time it starts a 0-to-255
 * integer animator whose updates go to a StatusBarColorListener. Any other kind value does
 * nothing.
 */
package app.ui.actions;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import app.ui.binding.RecyclerScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import me.mtel.android.ui.ServiceChooseActivity;

/**
 * target's type depends on kind. For kind 0 it must be a ServiceChooseActivity, or the cast in
 * onGlobalLayout throws ClassCastException.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutReadyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                ServiceChooseActivity activity = (ServiceChooseActivity) target;
                RecyclerScreenBinding binding = activity.binding;
                // A null binding means the activity has not assigned it yet. The Kotlin helper
                // then throws UninitializedPropertyAccessException, and the following throw null
                // is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Removing the listener first makes the animation run only once. Without it, every
                // later layout pass of the container would start another reveal.
                binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                RecyclerScreenBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The reveal centre's x is the measured width minus 24dp converted to pixels (unit
                // 1 is TypedValue.COMPLEX_UNIT_DIP). For example, a 1080px-wide container at
                // density 3 gives 1080 - 72 = 1008.
                int width = binding1.container.getMeasuredWidth()
                        - (int) TypedValue.applyDimension(1, (float) 24, activity.getResources().getDisplayMetrics());
                // The centre's y is 27dp in pixels, which is 81 at density 3, so the circle starts
                // near the top edge.
                int height = (int) TypedValue.applyDimension(1, (float) 27, activity.getResources().getDisplayMetrics());
                RecyclerScreenBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding3.container;
                // The radius grows from 0 to the container's current height over 500 ms, with
                // fast-out-slow-in easing.
                Animator anim = ViewAnimationUtils.createCircularReveal(view, width, height, 0.0f, (float) view.getHeight());
                anim.setDuration(500L);
                anim.setInterpolator(new FastOutSlowInInterpolator());

                RecyclerScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The value 0 is View.VISIBLE. The container is shown just before the reveal
                // starts, so it appears through the growing circle.
                binding4.container.setVisibility(0);
                anim.start();

                // A second 500 ms animator counts from 0 to 255 and passes each update to a
                // StatusBarColorListener built with kind 1 for this activity. Both animations
                // therefore run over the same span.
                ValueAnimator anim1 = ValueAnimator.ofInt(0, 255);
                anim1.setDuration(500L);
                anim1.addUpdateListener(new StatusBarColorListener(activity, 1));
                anim1.start();
                return;

        }
    }
}
