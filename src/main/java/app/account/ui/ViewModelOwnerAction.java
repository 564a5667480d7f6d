/*
 * Supplies the parts a ViewModelLazy needs from a lazily resolved ViewModelStoreOwner. The even
 * kinds from 0 to 12 return the owner's ViewModelStore, and every other kind returns its default
 * creation extras. The Lazy is read only inside invoke, so the owner is not resolved until the
 * view model is first requested. BenefitsFragment uses kind 0 for the store and kind 1 for the
 * extras.
 */
package app.account.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerAction extends Lambda implements Function0 {
    /**
     * Typed as Object but set only from the constructor's Lazy parameter, which is why every
     * branch can cast it back to Lazy.
     */
    public final Object lazy;

    public final int kind;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory factoryOwner;
        switch (this.kind) {
            case 0:
                // Returning the owner's own store makes the view model live exactly as long as
                // that owner.
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 1:
                owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                // An owner without a default factory yields CreationExtras.Empty, so the factory
                // gets no arguments or saved state from it.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 3:
                owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 5:
                owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 7:
                owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 9:
                owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 11:
                owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            default:
                owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    public ViewModelOwnerAction(Lazy lazy, int kind) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

}
