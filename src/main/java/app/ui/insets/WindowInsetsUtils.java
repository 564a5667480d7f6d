package app.ui.insets;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // Null platform insets give a null result.
        if (rootWindowInsets == null) {
            return null;
        }
        // Built with the root view, which also copies the root insets and the root view bounds.
        return WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, view.getRootView());
    }

    public static void setScrollIndicators(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
