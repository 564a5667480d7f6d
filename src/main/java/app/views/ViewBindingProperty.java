package app.views;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import lambdas.ObserverLambda;

/**
 * Fragment view-binding delegate: binds the fragment's view on first use and drops the binding
 * when the view is destroyed. While the fragment exists it follows the fragment's view lifecycle
 * owner through an ObserverLambda (kind 6), which clears {@link #binding} on each view's destroy.
 */
public final class ViewBindingProperty implements ReadOnlyProperty<Fragment, Object> {
    public final Fragment fragment;
    public final Function1 binder;
    public Object binding;

    public ViewBindingProperty(Fragment fragment, Function1 binder) {
        this.fragment = fragment;
        this.binder = binder;
        ObserverLambda viewOwnerObserver = new ObserverLambda(6, this);
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                ViewBindingProperty.this.fragment.getViewLifecycleOwnerLiveData().observeForever(viewOwnerObserver);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                ViewBindingProperty.this.fragment.getViewLifecycleOwnerLiveData().removeObserver(viewOwnerObserver);
            }
        });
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
