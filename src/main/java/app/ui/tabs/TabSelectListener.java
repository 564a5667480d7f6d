/*
 * Routes TabLayout selection events to one of four screens fixed at construction, casting target
 * to the matching type on each call. Selecting a tab pages a ViewPager2, flips a ViewSwitcher with
 * a direction-dependent slide, or swaps a fragment container for a list. Reselection only acts for
 * the support screen. Each binding read is checked again, and a missing binding throws instead of
 * being skipped.
 */
package app.ui.tabs;

import me.mtel.android.R;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import app.registration.RegistrationStartFragment;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.FormScreenBinding;
import app.views.ViewUtils;

import me.mtel.android.ui.CustomerAddActivity;
import me.mtel.android.ui.SupportPOSActivity;

/**
 * Tab callback shared by several screens. The kind selects the target:
 * 0 a ViewPager2, 1 a CustomerAddActivity, 2 a SupportPOSActivity,
 * anything else a RegistrationStartFragment.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    /**
     * Fixed at construction; if target's type does not match this kind, the first selection throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TabSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Unselection needs no work for any kind.
     */
    public final void onTabUnselected(TabLayout.Tab tab) {}

    private final void noOpScrolled() {}

    private final void noOpReleased() {}

    /** Re-expands the support screen's app bar; other kinds ignore this callback. */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                {
                    DetailCardBinding binding = ((SupportPOSActivity) this.target).binding;
                    if (binding == null) {
                        // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, so a
                        // missing binding always ends the callback with an exception.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppBarLayout) binding.card).setExpanded(true, true);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Stays 0 for the first tab and takes the tab position otherwise, so the stored value
        // always equals the selected position.
        int selected = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    // Pages the ViewPager2 to the tab's index with a smooth scroll; nothing else
                    // is updated.
                    int position = tab.getPosition();
                    ((ViewPager2) target).setCurrentItem(position, true);
                    return;
                }
            case 1:
                {
                    // A null tab throws here, before any binding is read.
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    CustomerAddActivity activity = (CustomerAddActivity) target;
                    // The binding is read and null-checked again before each use, so each access
                    // throws on its own if the binding is missing.
                    FormScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The child is switched before the animations are set, so this switch uses the
                    // pair left by the previous selection, and the pair set below applies to the
                    // next one.
                    int position = tab.getPosition();
                    ((ViewSwitcher) binding.viewSwitcher).setDisplayedChild(position);
                    // Tab 0 slides new content in from the left and old content out to the right;
                    // every other tab uses the mirrored pair.
                    if (tab.getPosition() == 0) {
                        FormScreenBinding inBinding = activity.binding;
                        if (inBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Animation inAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_left);
                        ((ViewSwitcher) inBinding.viewSwitcher).setInAnimation(inAnimation);
                        FormScreenBinding outBinding = activity.binding;
                        if (outBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Animation outAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
                        ((ViewSwitcher) outBinding.viewSwitcher).setOutAnimation(outAnimation);
                    } else {
                        FormScreenBinding inBinding = activity.binding;
                        if (inBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Animation inAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right);
                        ((ViewSwitcher) inBinding.viewSwitcher).setInAnimation(inAnimation);
                        FormScreenBinding outBinding = activity.binding;
                        if (outBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Animation outAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_left);
                        ((ViewSwitcher) outBinding.viewSwitcher).setOutAnimation(outAnimation);
                        selected = tab.getPosition();
                    }
                    // activity.state gets the selected index, for example 2 for the third tab and
                    // 0 for the first.
                    activity.state = selected;
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    int position = tab.getPosition();
                    SupportPOSActivity activity = (SupportPOSActivity) target;
                    // Tab 0 shows the fragment container and hides the list; every other position
                    // reverses the pair.
                    if (position == 0) {
                        DetailCardBinding containerBinding = activity.binding;
                        if (containerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.show((FragmentContainerView) containerBinding.fragmentContainer);
                        DetailCardBinding listBinding = activity.binding;
                        if (listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.hide((RecyclerView) listBinding.recyclerView);
                    } else {
                        DetailCardBinding containerBinding = activity.binding;
                        if (containerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.hide((FragmentContainerView) containerBinding.fragmentContainer);
                        DetailCardBinding listBinding = activity.binding;
                        if (listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewUtils.show((RecyclerView) listBinding.recyclerView);
                    }
                    // The app bar is expanded with animation on every selection, the same as
                    // onTabReselected does for this kind.
                    DetailCardBinding barBinding = activity.binding;
                    if (barBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppBarLayout) barBinding.card).setExpanded(true, true);
                    return;
                }
            default:
                {
                    // This kind reads the binding through getBinding() on each access instead of a
                    // checked field, and otherwise follows kind 1 step by step.
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    RegistrationStartFragment fragment = (RegistrationStartFragment) target;
                    // As in kind 1, the displayed child changes before the animations for the
                    // following change are loaded.
                    fragment.getBinding().viewSwitcher.setDisplayedChild(tab.getPosition());
                    if (tab.getPosition() == 0) {
                        fragment.getBinding().viewSwitcher.setInAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_in_left));
                        fragment.getBinding().viewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_out_right));
                    } else {
                        fragment.getBinding().viewSwitcher.setInAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_in_right));
                        fragment.getBinding().viewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_out_left));
                        selected = tab.getPosition();
                    }
                    // retryCount gets the selected position by the same rule that kind 1 uses for
                    // activity.state.
                    fragment.retryCount = selected;
                    return;
                }
        }
    }
}
