/*
 * Lazily yields a ViewModel helper from the listing activity, with the kind fixed at construction
 * deciding which one.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.mtel.android.ui.ListingActivity;

public final class ListingProvider extends Lambda implements Function0 {
    public final int kind;
    public final ListingActivity activity;

    public ListingProvider(ListingActivity listingActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = listingActivity;
    }

    @Override
    public final Object invoke() {
        // 0 gives the provider factory and 1 the store. Every other kind gives the creation
        // extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
