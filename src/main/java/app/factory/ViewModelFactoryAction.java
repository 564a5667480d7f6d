/*
 * Supplies the factory for a lazily created view model. It prefers the owner's default factory and
 * falls back to the fragment's.
 */
package app.factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * viewModels() factory producer (every kind): the owner's default factory when it has one,
 * otherwise the fragment's.
 */
public final class ViewModelFactoryAction implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final int kind;
    public final Lazy ownerLazy;

    public ViewModelFactoryAction(Fragment fragment, int kind, Lazy ownerLazy) {
        this.fragment = fragment;
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The owner is resolved only when a factory is requested, not when this object is built.
        Object owner = ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        // An owner that has no default factory, such as a plain ViewModelStoreOwner, gets the
        // fragment's default factory instead.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
