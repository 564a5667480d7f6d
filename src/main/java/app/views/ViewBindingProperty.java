package app.views;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.dialogs.StartupObserver;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Fragment view-binding delegate: binds the fragment's view on first use and drops the binding
 * when the view is destroyed (StartupObserver, ObserverLambda and LifecycleCallbacks do the wiring).
 */
public final class ViewBindingProperty implements ReadOnlyProperty<Fragment, Object> {
    public final Fragment fragment;
    public final Function1 binder;
    public Object binding;

    public ViewBindingProperty(Fragment fragment, Function1 binder) {
        this.fragment = fragment;
        this.binder = binder;
        fragment.getLifecycle().addObserver(new StartupObserver(this));
    }

    @Override
    public Object getValue(Fragment thisRef, KProperty<?> property) {
        Object current = binding;
        if (current != null) {
            return current;
        }
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        current = binder.invoke(thisRef.requireView());
        binding = current;
        return current;
    }
}
