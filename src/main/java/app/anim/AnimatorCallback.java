package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.ServiceBenefit;

import me.mtel.android.ui.MainActivity;

/**
 * R8-merged animator listener (kind, target, value). Kind 2: the service chooser (target, a
 * fragment inside MainActivity) has shrunk away after a pick; the picked service (value) is shown.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Fragment fragment;
    public final int kind;
    public final Object value;

    public AnimatorCallback(Fragment fragment, int kind, Object value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View view = fragment.getView();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity && value instanceof ServiceBenefit) {
            ServiceBenefit service = (ServiceBenefit) value;
            ((MainActivity) activity).showServiceScreen(service.type, service.id, true);
        }
    }
}
