package app.ui.insets;

import S.Y_2;
import S.Z;
import S.a0_2;
import S.c0_2;
import S.k0_2;
import S.p_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

public abstract class ViewUtils {
    public static void dispatchInsets(WindowInsets windowInsets, View view) {
        // Does nothing when no listener is stored under this tag.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(2131363098);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static k0_2 consumeSystemInsets(View view, k0_2 compatInsets, Rect rect) {
        WindowInsets platformInsets = compatInsets.f();
        // Without platform insets, rect is cleared and the input is returned unchanged.
        if (platformInsets != null) {
            return k0_2.g(view, view.computeSystemWindowInsets(platformInsets, rect));
        }
        rect.setEmpty();
        return compatInsets;
    }

    public static ColorStateList getTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    /** Rebuilds the root insets from the view's attach info by reflection; null when unavailable. */
    public static k0_2 getRootWindowInsets(View view) {
        boolean available = Y_2.d;
        k0_2 result = null;
        // Needs both the Y_2.d flag and an attached view; otherwise the result is null.
        if (available && view.isAttachedToWindow()) {
            View rootView = view.getRootView();
            try {
                Object obj = Y_2.a.get(rootView);
                if (obj != null) {
                    Rect rect = (Rect) Y_2.b.get(obj);
                    Rect rect2 = (Rect) Y_2.c.get(obj);
                    if (rect != null && rect2 != null) {
                        int i = Build.VERSION.SDK_INT;
                        // Picks the builder by API level: ConnectRetryAction from 30, a0_2 on 29,
                        // Z below.
                        c0_2 builder = i >= 30 ? new ConnectRetryAction() : i >= 29 ? new a0_2() : new Z();
                        // The first rect goes to e and the second to g; swapping them swaps the
                        // two inset sets.
                        builder.e(J.c_2.b(rect.left, rect.top, rect.right, rect.bottom));
                        builder.g(J.c_2.b(rect2.left, rect2.top, rect2.right, rect2.bottom));
                        k0_2 insets = builder.b();
                        // Applies p and the root view as WindowInsetsUtils.getRootInsets does.
                        insets.a.p(insets);
                        insets.a.d(view.getRootView());
                        return insets;
                    }
                }
            } catch (IllegalAccessException e) {
                Log.w("WindowInsetsCompat", "Failed to get insets from AttachInfo. " + e.getMessage(), e);
            }
        }
        return result;
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static float getZ(View view) {
        return view.getZ();
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return view.isNestedScrollingEnabled();
    }

    public static void setTintList(View view, ColorStateList colorStateList) {
        view.setBackgroundTintList(colorStateList);
    }

    public static void setTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static void setElevation(View view, float f) {
        view.setElevation(f);
    }

    public static void setInsetsListener(View view, p_2 p_2Var) {
        // The listener is stored under this tag only below API 30.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(2131363090, p_2Var);
        }
        // A null listener puts back whatever listener is stored under tag 2131363098, which clears
        // it if that tag is empty.
        if (p_2Var == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131363098));
        } else {
            // Each call wraps the listener in a new InsetsListener, which replaces the previous
            // one.
            view.setOnApplyWindowInsetsListener(new InsetsListener(view, p_2Var));
        }
    }

    public static void stopNestedScrolling(View view) {
        view.stopNestedScroll();
    }
}
