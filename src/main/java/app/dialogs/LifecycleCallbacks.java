/*
 * Lifecycle observer whose behaviour depends on mode. In mode 0 the target is a
 * ViewBindingProperty whose binding is cleared on destroy. In any other mode, B casts the target
 * to A4.h and calls i with Unit. Resume and create forward to A.f_2 in every mode.
 */
package app.dialogs;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.views.ViewBindingProperty;

import d4.Unit;

import r4.Intrinsics;

public final class LifecycleCallbacks implements DefaultLifecycleObserver {

    public final int mode;
    public final Object target;

    public LifecycleCallbacks(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void B(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                Intrinsics.e(owner, "owner");
                return;
            default: {
                // Any mode other than 0 requires the target to be an A4.h; otherwise the cast
                // throws ClassCastException.
                Unit unit = Unit.INSTANCE;
                ((A4.h) this.target).i(unit);
                return;
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        int mode = this.mode;
        A.f_2.c(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.mode) {
            // After destroy, the property no longer refers to the binding of the destroyed views.
            case 0:
                ((ViewBindingProperty) this.target).binding = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        int mode = this.mode;
        A.f_2.b(owner);
    }

    @Override
    public final void p(LifecycleOwner owner) {
        int mode = this.mode;
    }

    @Override
    public final void t(LifecycleOwner owner) {
        int mode = this.mode;
    }
}
