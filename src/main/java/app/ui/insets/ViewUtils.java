/*
 * Static helpers around View. Most pass straight through to View methods for tint, elevation, Z,
 * transition name and nested scrolling. The insets helpers manage listeners kept in view tags:
 * setInsetsListener installs an InsetsListener wrapper, and below API 30 that wrapper calls
 * dispatchInsets to forward raw insets to a listener stored under a separate tag.
 */
package app.ui.insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

public abstract class ViewUtils {
    /**
     * Forwards the insets to the listener stored under tag 2131363098, if one is present; that
     * listener's return value is discarded.
     */
    public static void dispatchInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(2131363098);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    /**
     * Returns the insets left after the view applies its system window insets, with the part this
     * view consumes written into rect.
     */
    public static WindowInsetsCompat consumeSystemInsets(View view, WindowInsetsCompat compatInsets, Rect rect) {
        WindowInsets platformInsets = compatInsets.toWindowInsets();
        if (platformInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(platformInsets, rect), view);
        }
        // Without platform insets nothing is consumed, so rect is cleared and the input is
        // returned unchanged.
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
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        return ViewCompat.getRootWindowInsets(view);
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

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener p_2Var) {
        // Below API 30, the androidx listener is also stored under its own tag; a null listener
        // clears that tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(2131363090, p_2Var);
        }
        // A null listener restores the platform listener kept under tag 2131363098 rather than
        // leaving the view with none.
        if (p_2Var == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131363098));
        } else {
            view.setOnApplyWindowInsetsListener(new InsetsListener(view, p_2Var));
        }
    }

    public static void stopNestedScrolling(View view) {
        view.stopNestedScroll();
    }
}
