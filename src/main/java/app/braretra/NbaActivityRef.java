/*
 * Supplies, on each call, one ViewModel dependency of an NbaActivity chosen by index: 0 gives the
 * default provider factory, 1 the ViewModel store, and every other value the default creation
 * extras.
 */
package app.braretra;

import me.mtel.android.ui.brareTra.NbaActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NbaActivityRef extends Lambda implements Function0 {
    public final int index;
    public final NbaActivity activity;

    public NbaActivityRef(NbaActivity nbaActivity, int i) {
        super(0);
        this.index = i;
        this.activity = nbaActivity;
    }

    @Override // app.functions.Supplier
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any index outside 0 and 1 falls to the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
