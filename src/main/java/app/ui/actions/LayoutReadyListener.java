package app.ui.actions;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import app.ui.binding.RecyclerScreenBinding;
import internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import me.mtel.android.ui.ServiceChooseActivity;

/**
 * Global layout callback shared by several targets. Kind decides how target is cast, so a
 * mismatched kind and target fail with ClassCastException on the first layout pass.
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
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener is removed first so the reveal runs only once; otherwise every
                // later layout pass would start it again.
                binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                RecyclerScreenBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The reveal centre sits 24 dp in from the right edge and 27 dp down. On a 1080 px
                // container at density 3 that gives x = 1008 and y = 81.
                int width = binding1.container.getMeasuredWidth()
                        - (int) TypedValue.applyDimension(1, (float) 24, activity.getResources().getDisplayMetrics());
                int height = (int) TypedValue.applyDimension(1, (float) 27, activity.getResources().getDisplayMetrics());
                RecyclerScreenBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding3.container;
                Animator anim = ViewAnimationUtils.createCircularReveal(view, width, height, 0.0f, (float) view.getHeight());
                anim.setDuration(500L);
                anim.setInterpolator(new interpolation.EasingInterpolator(1));

                RecyclerScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The container is made visible just before the start, so the reveal plays on a
                // shown view.
                binding4.container.setVisibility(0);
                anim.start();

                // Runs for the same 500 ms as the reveal, stepping from 0 to 255 for the status
                // bar colour listener.
                ValueAnimator anim1 = ValueAnimator.ofInt(0, 255);
                anim1.setDuration(500L);
                anim1.addUpdateListener(new StatusBarColorListener(activity, 1));
                anim1.start();
                return;

            case 1:
                menu.CascadingMenuPopup popup = (menu.CascadingMenuPopup) target;
                // Non-modal menus are shown again while the anchor is still on screen and
                // dismissed once it is gone. Only the first menu's modal flag is checked.
                if (popup.isShowing()) {
                    ArrayList arrayList = popup.mShowingMenus;
                    if (arrayList.size() > 0 && !((menu.CascadingMenuInfo) arrayList.get(0)).window.mModal) {
                        View view2 = popup.mShownAnchorView;
                        if (view2 != null && view2.isShown()) {
                            Iterator it = popup.mShowingMenus.iterator();
                            while (it.hasNext()) {
                                ((menu.CascadingMenuInfo) it.next()).window.show();
                            }
                            return;
                        }
                        popup.dismiss();
                    }
                    return;
                }
                return;

            case 2:
                menu.StandardMenuPopup popup1 = (menu.StandardMenuPopup) target;
                // The single popup follows the same rule: it is shown again with a visible anchor
                // and dismissed when the anchor is gone.
                if (popup1.isShowing()) {
                    widget.MenuPopupWindow popupWindow = popup1.mPopup;
                    if (!popupWindow.mModal) {
                        View view3 = popup1.mShownAnchorView;
                        if (view3 != null && view3.isShown()) {
                            popupWindow.show();
                            return;
                        }
                        popup1.dismiss();
                    }
                    return;
                }
                return;

            case 3:
                AppCompatSpinner spinner = (AppCompatSpinner) target;
                // The dropdown opens only if it is not already showing. The listener is then
                // removed, so this acts on one layout pass.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.mPopup.show(textDirection, textAlignment);
                }
                ViewTreeObserver vto = spinner.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;

            default:
                widget.SpinnerDropdownPopup dropdown = (widget.SpinnerDropdownPopup) target;
                View view4 = dropdown.spinner;
                // The dropdown stays open only while the spinner is attached and partly visible.
                // The visible area is written into dropdown.visibleRect.
                if (view4.isAttachedToWindow() && view4.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.computeContentWidth();
                    dropdown.show();
                    return;
                }
                dropdown.dismiss();
                return;
        }
    }
}
