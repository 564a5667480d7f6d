/*
 * Static helpers: two equivalent factories for a fragment's ViewBindingProperty and five accessors
 * that all return the same App.instance.
 */
package device.actions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.views.ViewBindingProperty;

import kotlin.jvm.functions.Function1;

import me.mtel.android.App;

/** Static access to the running App and to the fragment view-binding delegate. */
public final class AppSession {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private AppSession() {
    }

    public static ViewBindingProperty viewBinding(Fragment fragment, Function1 binder) {
        return new ViewBindingProperty(fragment, binder);
    }

    public static ViewBindingProperty bindView(Fragment fragment, Function1 binder) {
        return viewBinding(fragment, binder);
    }

    public static App current() {
        return App.instance;
    }

    public static App currentApp() {
        return App.instance;
    }

    public static App getApp() {
        return App.instance;
    }

    public static App getInstance() {
        return App.instance;
    }

    /**
     * Same object as the other accessors, typed as Context for callers that need only that.
     */
    public static Context appContext() {
        return App.instance;
    }
}
