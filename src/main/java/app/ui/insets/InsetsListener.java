/*
 * Adapts a platform insets callback to an androidx OnApplyWindowInsetsListener. Each incoming
 * WindowInsets is converted to WindowInsetsCompat, handed to the wrapped listener, and the
 * listener's result is converted back. ViewUtils.setInsetsListener installs this wrapper; below
 * API 30 it also forwards raw insets through ViewUtils.dispatchInsets and remembers the last
 * insets it saw.
 */
package app.ui.insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * Last insets seen below API 30; it is null until the first dispatch, so the first call never
     * matches it.
     */
    public WindowInsetsCompat lastInsets;
    public final OnApplyWindowInsetsListener listener;
    public final View view;

    public InsetsListener(View view, OnApplyWindowInsetsListener p_2Var) {
        this.view = view;
        this.listener = p_2Var;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int i = Build.VERSION.SDK_INT;
        OnApplyWindowInsetsListener callback = this.listener;
        // Below API 30, the tagged listener also receives the insets. Insets equal to the last
        // ones go to the callback without updating lastInsets or calling ViewCompat.requestApplyInsets.
        if (i < 30) {
            ViewUtils.dispatchInsets(insets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return callback.onApplyWindowInsets(view, compatInsets).toWindowInsets();
            }
        }
        this.lastInsets = compatInsets;
        WindowInsetsCompat result = callback.onApplyWindowInsets(view, compatInsets);
        if (i >= 30) {
            return result.toWindowInsets();
        }
        // Below API 30, new insets trigger another apply pass; if that pass brings equal insets,
        // the early return above stops further requests.
        ViewCompat.requestApplyInsets(view);
        return result.toWindowInsets();
    }
}
