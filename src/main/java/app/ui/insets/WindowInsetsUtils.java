/*
 * Reads a view's root window insets and wraps them with k0_2.g. The wrapper and the root view are
 * then passed to the wrapper's inner object, and null is returned when the view has no root
 * insets.
 */
package app.ui.insets;

import S.k0_2;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static k0_2 getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        k0_2 insets = k0_2.g(null, rootWindowInsets);
        insets.a.p(insets);
        insets.a.d(view.getRootView());
        return insets;
    }

    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
