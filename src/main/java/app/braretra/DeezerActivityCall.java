/*
 * Supplies one of the activity's view-model pieces, chosen by kind: 0 gives the default
 * ViewModelProvider factory, 1 the ViewModelStore, and any other value the default creation
 * extras.
 */
package app.braretra;

import me.mtel.android.ui.brareTra.DeezerActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeezerActivityCall extends Lambda implements Function0 {
    public final int kind;
    public final DeezerActivity activity;

    public DeezerActivityCall(DeezerActivity deezerActivity, int i) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.kind = i;
        this.activity = deezerActivity;
    }

    @Override // functions.Supplier
    public final Object invoke() {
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
