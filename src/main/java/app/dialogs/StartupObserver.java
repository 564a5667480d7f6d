/*
 * In mode 0, creation registers an ObserverLambda on the fragment's h0, and destruction passes
 * that same instance to h0.g, so both calls must see one object. In mode 1, the first resume posts
 * c0.l_2(0) to the main looper 500 ms later and then calls j(this) on the stored lifecycle.
 */
package app.dialogs;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.q_2;

import app.views.ViewBindingProperty;

import h0.x_2;

import lambdas.ObserverLambda;

import r4.Intrinsics;

// Mode 0 follows a fragment's view lifecycle owner; mode 1 posts a delayed task for
// EmojiCompatInitializer on the first resume and then stops observing.
public final class StartupObserver implements DefaultLifecycleObserver {

    public final int mode;

    /**
     * Holds the ViewBindingProperty in mode 0 and the EmojiCompatInitializer in mode 1. Each
     * constructor fixes both the mode and the target's type.
     */
    public final Object target;

    // the view-lifecycle observer in mode 0, the observed lifecycle in mode 1
    public final Object observer;

    public StartupObserver(ViewBindingProperty viewBindingProperty) {
        this.mode = 0;
        this.target = viewBindingProperty;
        // One ObserverLambda is created here and kept, so onDestroy hands over exactly the
        // instance that onCreate registered.
        this.observer = new ObserverLambda(6, viewBindingProperty);
    }

    public StartupObserver(EmojiCompatInitializer emojiCompatInitializer, q_2 lifecycle) {
        this.mode = 1;
        this.target = emojiCompatInitializer;
        this.observer = lifecycle;
    }

    @Override
    public final void B(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                Intrinsics.e(owner, "owner");
                return;
            default:
                Intrinsics.e(owner, "owner");
                return;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                A.f_2.c(owner);
                return;
            // getClass throws NullPointerException if the initializer is null. From API 28 the
            // handler comes from c0.b_2.a on the main looper, and earlier versions use a plain
            // main-looper Handler; either way the task runs after 500 ms.
            default: {
                ((EmojiCompatInitializer) this.target).getClass();
                (Build.VERSION.SDK_INT >= 28 ? c0.b_2.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper())).postDelayed(new c0.l_2(0), 500L);
                ((q_2) this.observer).j(this);
                return;
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.mode) {
            // Mode 0 detaches the same observer instance it attached in onCreate.
            case 0:
                ((x_2) ((ViewBindingProperty) this.target).fragment).h0.g((ObserverLambda) this.observer);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                // Registration happens on create, paired with removal in onDestroy.
                Intrinsics.e(owner, "owner");
                ((x_2) ((ViewBindingProperty) this.target).fragment).h0.e((ObserverLambda) this.observer);
                return;
            default:
                // In mode 1, creation only forwards to A.f_2.b.
                A.f_2.b(owner);
                return;
        }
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
