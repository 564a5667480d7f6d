package app.ui.insets;

import S.A_2;
import S.k0_2;
import S.p_2;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public k0_2 lastInsets;
    public final p_2 listener;
    public final View view;

    public InsetsListener(View view, p_2 p_2Var) {
        this.view = view;
        this.listener = p_2Var;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        k0_2 compatInsets = k0_2.g(view, insets);
        int i = Build.VERSION.SDK_INT;
        p_2 callback = this.listener;
        // Below API 30, the tagged listener also receives the insets. Insets equal to the last
        // ones go to the callback without updating lastInsets or calling A_2.c.
        if (i < 30) {
            ViewUtils.dispatchInsets(insets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return callback.n(view, compatInsets).f();
            }
        }
        this.lastInsets = compatInsets;
        k0_2 result = callback.n(view, compatInsets);
        // From API 30 on, every call returns the callback's result directly.
        if (i >= 30) {
            return result.f();
        }
        A_2.c(view);
        return result.f();
    }
}
