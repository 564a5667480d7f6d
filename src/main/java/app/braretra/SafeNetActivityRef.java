/*
 * Defers to a SafeNetActivity for a ViewModel dependency chosen by the stored index: 0 gives the
 * default provider factory, 1 the ViewModel store, and every other value the default creation
 * extras, read afresh on each call.
 */
package app.braretra;

import me.mtel.android.ui.brareTra.SafeNetActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SafeNetActivityRef extends Lambda implements Function0 {
    public final int index;
    public final SafeNetActivity activity;

    public SafeNetActivityRef(SafeNetActivity safeNetActivity, int i) {
        super(0);
        this.index = i;
        this.activity = safeNetActivity;
    }

    @Override // app.functions.Supplier
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Indexes other than 0 and 1, including negative ones, return the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
